package com.quavotix.appupdates

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DefaultItemAnimator

// Names the Kotlin screens give library classes.
typealias BaseActivity = AppCompatActivity
typealias DrawableTint = DrawableCompat
typealias a00 = DefaultItemAnimator
typealias SerializedName = com.google.gson.annotations.SerializedName
typealias ArrayMap<K, V> = androidx.collection.ArrayMap<K, V>
