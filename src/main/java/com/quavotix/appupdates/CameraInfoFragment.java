package com.quavotix.appupdates;

import android.hardware.camera2.CameraCharacteristics;

/** Second tab of the camera screen: the characteristics of the front camera. */
public class CameraInfoFragment extends CameraSettingsFragment {
    @Override
    protected int lensFacing() {
        return CameraCharacteristics.LENS_FACING_FRONT;
    }
}
