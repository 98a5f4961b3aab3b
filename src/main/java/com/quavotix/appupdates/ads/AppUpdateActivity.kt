package com.quavotix.appupdates.ads

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.quavotix.appupdates.AppUpdateBaseActivity
import com.quavotix.appupdates.R

/** Shown when Remote Config asks for a newer version: Update opens this app's store page. */
class AppUpdateActivity : AppUpdateBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_update)
        findViewById<TextView>(R.id.btnUpdate).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
