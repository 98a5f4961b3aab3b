/*
 * Groups ad unit ids for each format with per-format on/off switches, a global ads switch, and
 * privacy policy and review email strings.
 */
package com.quavotix.appupdates.ads

data class Data(
    val id_app_open_1: String,
    val id_app_open_2: String,
    val id_banner_1: String,
    val id_interstitial_1: String,
    val id_interstitial_2: String,
    val id_native_1: String,
    val id_native_2: String,
    val is_ads_on: Boolean,
    val is_banner_on: Boolean,
    val is_inter_on: Boolean,
    val is_native_on: Boolean,
    val is_open_ads_on: Boolean,
    val privacy_policy: String,
    val review_email: String
)
