package com.quavotix.appupdates;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The data usage screen's session and network type, kept across recreation. */
public class DataUsageViewModel extends ViewModel {
    public final MutableLiveData<Integer> sessionLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> usageTypeLiveData = new MutableLiveData<>();
}
