/*
 * Shows a bottom panel whose tint and text colors follow the system night mode, lays the content
 * behind the system bars and pads it above the navigation bar. Tapping outside the panel finishes
 * the activity. Myapplication.wasInBackground is set to false in both onCreate and onDestroy.
 */
package com.quavotix.appupdates

import android.app.UiModeManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.quavotix.appupdates.ActivityPermissionSettingInfoBinding
import com.quavotix.appupdates.open.Myapplication

class PermissionSettingInfoActivity : AppCompatActivity() {
  var isNightMode = false

  lateinit var binding: ActivityPermissionSettingInfoBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The flag is cleared again in onDestroy, so it reads false while this screen opens and after
    // it closes.
    Myapplication.wasInBackground = false
    val uiModeManager: UiModeManager =
      getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    // Only MODE_NIGHT_YES counts as night; MODE_AUTO and MODE_NO both get the day colors below.
    isNightMode = uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
    // Lay the content out behind the status and navigation bars
    window.decorView.systemUiVisibility =
      View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    binding = ActivityPermissionSettingInfoBinding.inflate(
      layoutInflater
    )
    setContentView(binding.root)
    val resourceId =
      resources.getIdentifier("navigation_bar_height", "dimen", "android")
    // A missing resource (id 0) or a zero height means no bottom padding is added.
    val hasNavBar = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) > 0 else false
    if (hasNavBar) {
      var navigationBarHeight = 0
      val resourceId =
        resources.getIdentifier("navigation_bar_height", "dimen", "android")
      if (resourceId > 0) {
        navigationBarHeight = resources.getDimensionPixelSize(resourceId)
      }
      binding.root.setPadding(0,0,0,navigationBarHeight)
      binding.root.requestLayout()
    }
    // Night colors are the defaults and are replaced only in day mode.
    var backgroundColor = R.color.dialogbg1
    var textColor = R.color.white1
    if (!isNightMode) {
      backgroundColor = R.color.dialogbg
      textColor = R.color.black
    }

    DrawableCompat.setTint(binding.loutBottom.background, ContextCompat.getColor(this, backgroundColor))
    binding.tvTitle.setTextColor(ContextCompat.getColor(this, textColor))
    binding.tvAppName.setTextColor(ContextCompat.getColor(this, textColor))


    // Taps outside loutBottom land on the root and close the activity.
    binding.root.setOnClickListener {
      finish()
    }

    // Consume clicks on the panel so they don't reach the root
    binding.loutBottom.setOnClickListener {
    }

  }

  override fun onDestroy() {
    super.onDestroy()
    Myapplication.wasInBackground = false
  }
}
