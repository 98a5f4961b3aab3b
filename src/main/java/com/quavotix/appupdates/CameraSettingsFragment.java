/*
 * Builds the text for one camera tab when the view is created. Every camera id is checked, and the
 * first one whose lens facing matches lensFacing() is described. Keys the device does not report
 * are left out, except flash, which always gets a line. The front tab subclass only overrides
 * lensFacing(), so both tabs share this code.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Locale;

/** First tab of the camera screen: the characteristics of the rear camera. */
public class CameraSettingsFragment extends Fragment {

    /** The lens facing this tab describes. */
    protected int lensFacing() {
        // Subclasses override this to describe another lens; only this value decides which camera
        // is chosen.
        return CameraCharacteristics.LENS_FACING_BACK;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera, container, false);
        TextView infoText = view.findViewById(R.id.tvCameraInfo);
        infoText.setText(describeCamera(requireContext()));
        return view;
    }

    /**
     * Returns the first match only; if a device has two rear cameras, the later ids are never
     * shown.
     */
    private String describeCamera(Context context) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics chars = manager.getCameraCharacteristics(id);
                Integer facing = chars.get(CameraCharacteristics.LENS_FACING);
                // A camera that does not report its facing is never matched.
                if (facing == null || facing != lensFacing()) {
                    continue;
                }
                StringBuilder text = new StringBuilder();
                text.append("Camera ID: ").append(id).append('\n');
                Rect pixels = chars.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                if (pixels != null) {
                    // The product is taken as a double so it does not overflow int; for example,
                    // 4000 x 3000 gives "(12.0 MP)".
                    text.append("Resolution: ").append(pixels.width()).append(" x ").append(pixels.height())
                            .append(String.format(Locale.ENGLISH, " (%.1f MP)", pixels.width() * (double) pixels.height() / 1_000_000)).append('\n');
                }
                float[] focalLengths = chars.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                if (focalLengths != null) {
                    text.append("Focal lengths: ").append(Arrays.toString(focalLengths)).append(" mm\n");
                }
                float[] apertures = chars.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES);
                if (apertures != null) {
                    text.append("Apertures: ").append(Arrays.toString(apertures)).append('\n');
                }
                Boolean flash = chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                // A missing flash key is treated like false and shows "Not Support".
                text.append("Flash: ").append(Boolean.TRUE.equals(flash) ? "Available" : "Not Support").append('\n');
                Integer orientation = chars.get(CameraCharacteristics.SENSOR_ORIENTATION);
                if (orientation != null) {
                    text.append("Orientation: ").append(orientation).append("°\n");
                }
                return text.toString();
            }
        } catch (CameraAccessException e) {
            // An access failure shows the exception message as the tab's text instead of crashing.
            return e.getMessage();
        }
        // Reached when no camera faces this way, or when the id list is empty.
        return getString(R.string.no_camera);
    }
}
