/*
 * Reads and writes the ad switches, two interstitial counters and two links in one private
 * preferences file. Every getter reads the file afresh, so values stored by putData are seen on
 * the next call without any reload. The defaults in the getters apply only while a key has never
 * been written.
 */
package com.quavotix.appupdates.ads

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The ad settings that Remote Config delivers, kept in the "Browser_ads" preferences. Until a
 * config has been applied, every ad switch is on, an interstitial is offered on the first screen
 * opened and then on every third.
 */
class AdsPreferences(context: Context) {
    /**
     * Opened once with the given context. The name comes from AdsConstant.PREF_NAME, and
     * MODE_PRIVATE keeps the file to this app.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(AdsConstant.PREF_NAME, Context.MODE_PRIVATE)

    fun isAdsOn(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_ADS_ON, true)
    fun isBannerOn(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_BANNER_ON, true)
    fun isInterOn(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_INTER_ON, true)
    fun isNativeOn(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_NATIVE_ON, true)
    fun isOpenAdsOn(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_OPEN_ADS_ON, true)
    fun isRewardAdsOn(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_REWARD_ADS_ON, true)
    fun isShowGoogleAppUpdate(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_SHOW_GOOGLE_APPUPDATE, true)

    /**
     * The per-screen native switches are keys separate from isNativeOn. This class does not
     * combine them, so callers decide how the two are checked together.
     */
    fun isLanguageNativeAdsOn(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_IS_LANGUAGE_NATIVE_ADS_ON, true)
    fun isPermissionNativeAdsOn(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_IS_PERMISSION_NATIVE_ADS_ON, true)
    fun isDeviceInfoNativeAdsOn(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_IS_DEVICEINFO_NATIVE_ADS_ON, true)
    fun isInstallAppNativeAdsOn(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_IS_INSTALLAPP_NATIVE_ADS_ON, true)
    fun isSystemAppNativeAdsOn(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_IS_SYSTEM_APP_NATIVE_ADS_ON, true)
    fun isJunkCleanerNativeAdsOn(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_IS_JUNKCLEANER_NATIVE_ADS_ON, true)
    fun isStorageCleanerNativeAdsOn(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_IS_STORAGE_CLEANER_NATIVE_ADS_ON, true)
    fun issHomeNativeAdsOn(): Boolean = prefs.getBoolean(AdsConstant.PREF_IS_IS_HOME_NATIVE_ADS_ON, true)

    /**
     * The counters fall back to 0 and 2 only while their keys are absent. Once putData has run,
     * they hold whatever Remote Config gave, including 0.
     */
    fun interBeforeCount(): Int = prefs.getInt(AdsConstant.PREF_INTER_BEFORE_COUNT, 0)
    fun interCounter(): Int = prefs.getInt(AdsConstant.PREF_INTER_COUNTER, 2)

    /**
     * getString can yield null, so the elvis operator turns a missing or null entry into an empty
     * string. The same holds for privacyPolicy.
     */
    val reviewEmail: String
        get() = prefs.getString(AdsConstant.PREF_REVIEW_EMAIL, "") ?: ""

    val privacyPolicy: String
        get() = prefs.getString(AdsConstant.PREF_PRIVACY_POLICY, "") ?: ""

    /** Stores the switches and counters from Remote Config and the links from its JSON. */
    fun putData(data: ConfigData, remoteConfig: FirebaseRemoteConfig) {
        // All values go through one editor and one apply, so they land together: the in-memory
        // values change at once and the disk write follows in the background. Each switch takes
        // Remote Config's value as it is. A key with no remote value and no in-app default reads
        // as false or 0, and that then replaces the getters' defaults. The two counters arrive as
        // Long and are narrowed with toInt, so 3 stays 3 but a value past the Int range wraps. The
        // links come from data, not from Remote Config.
        prefs.edit()
            .putBoolean(AdsConstant.PREF_IS_ADS_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_ADS_ON))
            .putBoolean(AdsConstant.PREF_IS_BANNER_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_BANNER_ON))
            .putBoolean(AdsConstant.PREF_IS_INTER_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_INTER_ON))
            .putBoolean(AdsConstant.PREF_IS_NATIVE_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_NATIVE_ON))
            .putBoolean(AdsConstant.PREF_IS_OPEN_ADS_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_OPEN_ADS_ON))
            .putBoolean(AdsConstant.PREF_IS_REWARD_ADS_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_REWARD_ADS_ON))
            .putInt(AdsConstant.PREF_INTER_COUNTER, remoteConfig.getLong(AdsConstant.CONFIG_KEY_INTER_COUNTER).toInt())
            .putInt(AdsConstant.PREF_INTER_BEFORE_COUNT, remoteConfig.getLong(AdsConstant.CONFIG_KEY_INTER_BEFORE_COUNT).toInt())
            .putBoolean(AdsConstant.PREF_IS_IS_DEVICEINFO_NATIVE_ADS_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_DEVICEINFO_NATIVE_ADS_ON))
            .putBoolean(AdsConstant.PREF_IS_IS_INSTALLAPP_NATIVE_ADS_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_INSTALLAPP_NATIVE_ADS_ON))
            .putBoolean(AdsConstant.PREF_IS_IS_SYSTEM_APP_NATIVE_ADS_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_IS_SYSTEM_APP_NATIVE_ADS_ON))
            .putBoolean(AdsConstant.PREF_IS_IS_JUNKCLEANER_NATIVE_ADS_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_IS_JUNKCLEANER_NATIVE_ADS_ON))
            .putBoolean(AdsConstant.PREF_IS_IS_STORAGE_CLEANER_NATIVE_ADS_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_IS_STORAGE_CLEANER_NATIVE_ADS_ON))
            .putBoolean(AdsConstant.PREF_IS_IS_LANGUAGE_NATIVE_ADS_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_IS_LANGUAGE_NATIVE_ADS_ON))
            .putBoolean(AdsConstant.PREF_IS_IS_PERMISSION_NATIVE_ADS_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_IS_PERMISSION_NATIVE_ADS_ON))
            .putBoolean(AdsConstant.PREF_IS_IS_START_NATIVE_ADS_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_IS_START_NATIVE_ADS_ON))
            .putBoolean(AdsConstant.PREF_IS_IS_HOME_NATIVE_ADS_ON, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_IS_HOME_NATIVE_ADS_ON))
            .putBoolean(AdsConstant.PREF_IS_SHOW_GOOGLE_APPUPDATE, remoteConfig.getBoolean(AdsConstant.CONFIG_KEY_IS_IS_SHOW_GOOGLE_APPUPDATE))
            .putString(AdsConstant.PREF_REVIEW_EMAIL, data.review_email)
            .putString(AdsConstant.PREF_PRIVACY_POLICY, data.privacy_policy)
            .apply()
    }
}
