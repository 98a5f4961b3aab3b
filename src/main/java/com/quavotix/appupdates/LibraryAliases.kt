package com.quavotix.appupdates

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat

// Names the Kotlin screens give library classes.
typealias BaseActivity = AppCompatActivity
typealias DrawableTint = DrawableCompat
typealias SerializedName = com.google.gson.annotations.SerializedName
typealias ArrayMap<K, V> = androidx.collection.ArrayMap<K, V>
