/*
 * Holds the review email, privacy policy and redirect link strings, mapped to their JSON keys for
 * Gson and Serializable.
 */
package com.quavotix.appupdates.ads

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConfigData(
    @SerializedName("review_email")
    val review_email: String,
    @SerializedName("privacy_policy")
    val privacy_policy: String,
    @SerializedName("redirectLink")
    val redirectLink: String,
): Serializable
