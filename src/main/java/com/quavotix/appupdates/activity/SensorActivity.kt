/*
 * Shows every sensor that SensorManager reports in a scrolling list. It also logs a screen-open
 * analytics event, loads a small banner ad and wires the back button.
 */
package com.quavotix.appupdates.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.quavotix.appupdates.AppUpdateBaseActivity
import com.quavotix.appupdates.BackClickListener
import com.quavotix.appupdates.R
import com.quavotix.appupdates.SensorListAdapter

class SensorActivity : AppUpdateBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sensor)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("sensor_screen", "sensor_screen_open")
        firebaseAnalytics.logEvent("sensor_screen_open", bundle)

        val frame: FrameLayout = findViewById(R.id.frame_native)
        val adsDivider: View = findViewById(R.id.adsDivider)
        loadSmallBannerADs(frame, adsDivider)

        val back: ImageView = findViewById(R.id.btn_back)
        // The back button uses the shared BackClickListener, identified by code 9.
        back.setOnClickListener(BackClickListener(9,this))
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // TYPE_ALL returns all sensors at once. The list is read only in onCreate and is never
        // refreshed.
        val sensorList: List<Sensor> = sensorManager.getSensorList(Sensor.TYPE_ALL)
        val adapter = SensorListAdapter(sensorList)
        val recyclerView = findViewById<RecyclerView>(R.id.item_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
    }
}
