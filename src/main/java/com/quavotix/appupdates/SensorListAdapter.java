/*
 * Binds a list of Sensor objects to RecyclerView rows, each with a name line and a multi-line
 * details text; the holder looks up both views once, so binding only sets text.
 */
package com.quavotix.appupdates;

import android.hardware.Sensor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** One row per sensor: name, vendor, type, power, resolution and range. */
public final class SensorListAdapter extends RecyclerView.Adapter<SensorListAdapter.SensorViewHolder> {
    private final List<Sensor> sensors;

    public SensorListAdapter(List<Sensor> sensors) {
        // The list is kept by reference, not copied, so later changes to it show only after the
        // adapter is notified.
        this.sensors = sensors;
    }

    @Override
    public SensorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SensorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sensor, parent, false));
    }

    @Override
    public void onBindViewHolder(SensorViewHolder holder, int position) {
        Sensor sensor = sensors.get(position);
        holder.name.setText(sensor.getName());
        // Power is the sensor's reported current draw in milliamps; resolution and range are in
        // the sensor's own units and printed as raw floats.
        holder.details.setText("Vendor: " + sensor.getVendor()
                + "\nType: " + sensor.getStringType()
                + "\nPower: " + sensor.getPower() + " mA"
                + "\nResolution: " + sensor.getResolution()
                + "\nMaximum range: " + sensor.getMaximumRange());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return sensors.size();
    }

    static final class SensorViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView details;

        SensorViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvSensorName);
            details = itemView.findViewById(R.id.tvSensorDetails);
        }
    }
}
