/*
 * Holds the string keys for ad switches, ad unit ids, interstitial counters and links, as remote
 * config field names (CONFIG_KEY_*) and as shared preference keys (PREF_*), and decides whether
 * the installed build counts as a test build from its version name. The two key sets are separate
 * values, so a config field and a preference line up only where their strings are written
 * identically. isDeBug is the public check and delegates to verifyForTest.
 */
package com.quavotix.appupdates.ads

import android.content.Context
import java.util.regex.Pattern

object AdsConstant {

    /**
     * REMOTE CONFIG KEY
     */
    val CONFIG_KEY = "AdsJsonData"

    val CONFIG_KEY_IS_ADS_ON = "is_ads_on"
    val CONFIG_KEY_IS_BANNER_ON = "is_banner_on"
    val CONFIG_KEY_IS_INTER_ON = "is_inter_on"
    val CONFIG_KEY_IS_NATIVE_ON = "is_native_on"
    val CONFIG_KEY_IS_OPEN_ADS_ON = "is_open_ads_on"
    val CONFIG_KEY_IS_REWARD_ADS_ON = "is_reward_ads_on"

    val CONFIG_KEY_INTER_COUNTER = "interCounter"
    val CONFIG_KEY_INTER_BEFORE_COUNT = "InterBeforeCount"

    val CONFIG_KEY_IS_DEVICEINFO_NATIVE_ADS_ON = "is_DeviceInfo_native_ads_on"
    val CONFIG_KEY_IS_INSTALLAPP_NATIVE_ADS_ON = "is_InstallApp_native_ads_on"
    val CONFIG_KEY_IS_IS_SYSTEM_APP_NATIVE_ADS_ON = "is_SystemApp_native_ads_on"
    val CONFIG_KEY_IS_IS_JUNKCLEANER_NATIVE_ADS_ON = "is_JunkCleaner_native_ads_on"
    val CONFIG_KEY_IS_IS_STORAGE_CLEANER_NATIVE_ADS_ON = "is_storageCleaner_native_ads_on"
    val CONFIG_KEY_IS_IS_LANGUAGE_NATIVE_ADS_ON = "is_language_native_ads_on"
    val CONFIG_KEY_IS_IS_PERMISSION_NATIVE_ADS_ON = "is_permission_native_ads_on"
    val CONFIG_KEY_IS_IS_START_NATIVE_ADS_ON = "is_start_native_ads_on"
    val CONFIG_KEY_IS_IS_HOME_NATIVE_ADS_ON = "is_home_native_ads_on"

    val CONFIG_KEY_IS_UPDATE_APP_VERSION = "updateAppVersion"
    val CONFIG_KEY_IS_IS_SHOW_GOOGLE_APPUPDATE = "isShowGoogleAppUpdate"

    /**
     * Name of the shared preferences file that the PREF_* keys below are meant for.
     */
    val PREF_NAME = "Browser_ads"
    val PREF_IS_ADS_ON = "IS_ADS_ON"
    val PREF_IS_INTER_ON = "IS_INTER_ON"
    val PREF_IS_BANNER_ON = "IS_BANNER_ON"
    val PREF_IS_NATIVE_ON = "IS_NATIVE_ON"
    val PREF_IS_OPEN_ADS_ON = "IS_OPEN_ADS_ON"
    val PREF_IS_REWARD_ADS_ON = "_IS_REWARD_ADS_ON"
    val PREF_IS_INTER_EVERY_MINUTE = "isInterEveryMinute"
    val PREF_INTER_BEFORE_COUNT = "interBeforeCount"
    val PREF_INTER_COUNTER = "interCounter"
    val IS_BROWSER_NATIVE_ON = "IS_BROWSER_NATIVE_ON"


    val PREF_IS_LANGUAGE_INTER_ADS_ON = "is_language_inter_ads_on"

    val PREF_IS_IS_DEVICEINFO_NATIVE_ADS_ON = "is_DeviceInfo_native_ads_on"
    val PREF_IS_IS_INSTALLAPP_NATIVE_ADS_ON = "is_InstallApp_native_ads_on"
    val PREF_IS_IS_SYSTEM_APP_NATIVE_ADS_ON = "is_SystemApp_native_ads_on"

    val PREF_IS_IS_JUNKCLEANER_NATIVE_ADS_ON = "is_JunkCleaner_native_ads_on"

    val PREF_IS_IS_STORAGE_CLEANER_NATIVE_ADS_ON = "is_StorageCleaner_native_ads_on"
    val PREF_IS_IS_LANGUAGE_NATIVE_ADS_ON = "is_Language_native_ads_on"
    val PREF_IS_IS_PERMISSION_NATIVE_ADS_ON = "is_Permission_native_ads_on"
    val PREF_IS_IS_START_NATIVE_ADS_ON = "is_Start_native_ads_on"
    val PREF_IS_IS_HOME_NATIVE_ADS_ON = "is_Home_native_ads_on"

    val PREF_IS_SHOW_GOOGLE_APPUPDATE = "isShowGoogleAppUpdate"

    val PREF_ID_INTERSTITIAL_1 = "InterstitialId1"
    val PREF_ID_INTERSTITIAL_2 = "InterstitialId2"
    val PREF_ID_REWARD = "idReward"
    val PREF_ID_BANNER_1 = "BannerId1"
    val PREF_ID_BANNER_2 = "BannerId2"
    val PREF_ID_NATIVE_1 = "NativeId1"
    val PREF_ID_NATIVE_2 = "NativeId2"
    val PREF_ID_OPEN_ADS_1 = "OpenADsId1"
    val PREF_ID_OPEN_ADS_2 = "OpenADsId2"
    val PREF_PRIVACY_POLICY = "privacy_policy"
    val PREF_REVIEW_EMAIL = "review_email"



    /**
     * verify Version name Characters Only Numeric and dot are allowed
     */
    private fun verifyForTest(context: Context): Boolean {

        // Stays false when the package lookup or the match throws, so any failure reports a
        // non-test build.
        var isTest = false

        try {
            // Flags 0 asks for no extra package details; only versionName is read.
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            Logger.error("", "isDeBug versionName-> ${pInfo.versionName}")
            // matches() needs the whole name to start and end with a digit, with only digits and
            // dots between: "1.0.3" matches and gives false, "1.0-debug" fails and gives true, and
            // a one-character name such as "5" also fails because the pattern needs at least two
            // characters.
            isTest = !Pattern.compile("[0-9][0-9.]*[0-9]").matcher(pInfo.versionName).matches()

        } catch (e:Exception) {
            Logger.error("", "isDeBug Exception ${e.message}  ")
        }

        return isTest
    }

    /**
     * Logs and returns verifyForTest's result, so true means the version name did not pass the
     * numeric check.
     */
    fun isDeBug(context: Context): Boolean {
        // This value is the boolean result, not the version name.
        val versionName = verifyForTest(context)
        Logger.error("", "isDeBug $versionName")
        return versionName
    }
}
