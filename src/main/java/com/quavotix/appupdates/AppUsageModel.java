package com.quavotix.appupdates;

import java.io.Serializable;

/** One app's data use over a session on one network type, as the data usage list shows it. */
public class AppUsageModel implements Serializable {
    public String appName;
    public String packageName;
    public int uid;
    public long dataSent;
    public long dataReceived;
    public int usagePercent;
    public int sessionSetting;
    public int usageType;
}
