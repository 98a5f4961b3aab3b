/*
 * Holds one set of remote settings as plain text. Each private field carries a JsonKey annotation
 * whose value is the key it is read from, and a matching getter hands that text back. Nothing in
 * the class assigns a field, since it has neither setters nor a constructor taking values, so
 * filling an instance is left to code that reads the annotations. Every value stays a String,
 * including on/off switches and counts, so callers parse or compare it themselves.
 */
package com.quavotix.appupdates.adutills;

import com.quavotix.appupdates.JsonKey;

/**
 * The class is final and has only getters, so it can't be subclassed and its values can't be
 * changed through it once filled.
 */
public final class Response {

    /**
     * The annotation text, not the field name, is the key. The two match here but differ for
     * several fields further down, so renaming a field alone leaves its key unchanged.
     */
    @JsonKey("interSplashAdLow")
    private String interSplashAdLow;

    @JsonKey("interAdHigh")
    private String interAdHigh;

    @JsonKey("interAdMedium")
    private String interAdMedium;

    @JsonKey("interAdChangeHigh")
    private String interAdChangeHigh;

    @JsonKey("interAdChangeMedium")
    private String interAdChangeMedium;

    @JsonKey("bannerAdHigh")
    private String bannerAdHigh;

    @JsonKey("bannerAdLow")
    private String bannerAdLow;

    @JsonKey("bannerAdChangeHigh")
    private String bannerAdChangeHigh;

    @JsonKey("bannerAdChangeLow")
    private String bannerAdChangeLow;

    @JsonKey("getStartNativePriority")
    private String getStartNativePriority;

    @JsonKey("getStartNativeMedium")
    private String getStartNativeMedium;

    @JsonKey("getStartNativeNormal")
    private String getStartNativeNormal;

    @JsonKey("homeNativePriority")
    private String homeNativePriority;

    @JsonKey("homeNativeMedium")
    private String homeNativeMedium;

    @JsonKey("homeNativeNormal")
    private String homeNativeNormal;

    @JsonKey("addButtonColor")
    private String addButtonColor;

    /**
     * The key uses an underscore while the field is camel case, which works only because the key
     * comes from the annotation.
     */
    @JsonKey("review_email")
    private String reviewEmail;

    @JsonKey("reviewDialogueCounter")
    private String reviewDialogueCounter;

    @JsonKey("privacyPolicyLink")
    private String privacyPolicyLink;

    @JsonKey("redirectLink")
    private String redirectLink;

    @JsonKey("stopAdsByVersionName")
    private String stopAdsByVersionName;

    /**
     * The three reward keys follow the same pattern: reward_ads_Priority, reward_ads_Medium and
     * reward_ads_Normal map to fields rewardAdsPriority, rewardAdsMedium and rewardAdsNormal.
     */
    @JsonKey("reward_ads_Priority")
    private String rewardAdsPriority;

    @JsonKey("reward_ads_Medium")
    private String rewardAdsMedium;

    @JsonKey("reward_ads_Normal")
    private String rewardAdsNormal;

    /**
     * The is... fields below are switches kept as text. This class does not say which strings
     * count as on, so that test sits with the caller.
     */
    @JsonKey("isAdsOn")
    private String isAdsOn;

    @JsonKey("isSplashInterOn")
    private String isSplashInterOn;

    @JsonKey("isSplashOpenOn")
    private String isSplashOpenOn;

    @JsonKey("isOpenResumeOn")
    private String isOpenResumeOn;

    @JsonKey("isInterOn")
    private String isInterOn;

    /**
     * Key and field both use the spelling isBannrOn, and the key has to match the incoming text
     * exactly.
     */
    @JsonKey("isBannrOn")
    private String isBannrOn;

    @JsonKey("isPermissionNativeOn")
    private String isPermissionNativeOn;

    @JsonKey("isGetStartNativeOn")
    private String isGetStartNativeOn;

    @JsonKey("isInstalledAppNativeOn")
    private String isInstalledAppNativeOn;

    @JsonKey("isSystemAppNativeOn")
    private String isSystemAppNativeOn;

    @JsonKey("isLanguageNativeOn")
    private String isLanguageNativeOn;

    @JsonKey("isDeviceInfoNativeOn")
    private String isDeviceInfoNativeOn;

    @JsonKey("isHomeNativeOn")
    private String isHomeNativeOn;

    @JsonKey("isHomeBannerOn")
    private String isHomeBannerOn;

    /**
     * Counts arrive as String too. A caller turning interCount, interImpresionCount or
     * openImpresionCount into a number must handle text that is null or not a valid integer.
     */
    @JsonKey("interCount")
    private String interCount;

    @JsonKey("interImpresionCount")
    private String interImpresionCount;

    @JsonKey("openImpresionCount")
    private String openImpresionCount;

    @JsonKey("isopenPriorityAlternate")
    private String isopenPriorityAlternate;

    @JsonKey("isInterAlterNateHigh")
    private String isInterAlterNateHigh;

    @JsonKey("isInterAlterNateLow")
    private String isInterAlterNateLow;

    @JsonKey("isOpenResumeRandomLow")
    private String isOpenResumeRandomLow;

    @JsonKey("openAdResumeNormalChange")
    private String openAdResumeNormalChange;

    @JsonKey("openAdResumeNormal")
    private String openAdResumeNormal;

    @JsonKey("openAdResumeMedium")
    private String openAdResumeMedium;

    @JsonKey("openAdResumePriority")
    private String openAdResumePriority;

    /**
     * Declared apart from its pair interSplashAdLow at the top, since field order has no bearing
     * on which key fills which field.
     */
    @JsonKey("interSplashAdHigh")
    private String interSplashAdHigh;


    /**
     * Each getter returns the stored reference as is, with no default, so a field that was never
     * filled gives null.
     */
    public String getRedirectLink() {
        return redirectLink;
    }

    public String getReviewDialogueCounter() {
        return reviewDialogueCounter;
    }

    public String getReviewEmail() {
        return reviewEmail;
    }

    public String getRewardAdsMedium() {
        return rewardAdsMedium;
    }

    public String getRewardAdsNormal() {
        return rewardAdsNormal;
    }

    public String getRewardAdsPriority() {
        return rewardAdsPriority;
    }

    /**
     * Returns the text unchanged; any comparison against the running app's version name is left to
     * the caller.
     */
    public String getStopAdsByVersionName() {
        return stopAdsByVersionName;
    }

    /**
     * Returns the raw switch text, for example "true" or "1", with no conversion to boolean here.
     */
    public String getIsAdsOn() {
        return isAdsOn;
    }

    public String getIsBannrOn() {
        return isBannrOn;
    }

    public String getIsDeviceInfoNativeOn() {
        return isDeviceInfoNativeOn;
    }

    public String getIsGetStartNativeOn() {
        return isGetStartNativeOn;
    }

    public String getIsHomeBannerOn() {
        return isHomeBannerOn;
    }

    public String getIsHomeNativeOn() {
        return isHomeNativeOn;
    }

    public String getIsInstalledAppNativeOn() {
        return isInstalledAppNativeOn;
    }

    public String getIsInterAlterNateHigh() {
        return isInterAlterNateHigh;
    }

    public String getIsInterAlterNateLow() {
        return isInterAlterNateLow;
    }

    public String getIsInterOn() {
        return isInterOn;
    }

    public String getIsLanguageNativeOn() {
        return isLanguageNativeOn;
    }

    public String getIsOpenResumeOn() {
        return isOpenResumeOn;
    }

    public String getIsOpenResumeRandomLow() {
        return isOpenResumeRandomLow;
    }

    public String getIsPermissionNativeOn() {
        return isPermissionNativeOn;
    }

    public String getIsSplashInterOn() {
        return isSplashInterOn;
    }

    public String getIsSplashOpenOn() {
        return isSplashOpenOn;
    }

    public String getIsSystemAppNativeOn() {
        return isSystemAppNativeOn;
    }

    /**
     * The colour comes back as text and is not parsed or validated here.
     */
    public String getAddButtonColor() {
        return addButtonColor;
    }

    public String getBannerAdChangeHigh() {
        return bannerAdChangeHigh;
    }

    public String getBannerAdChangeLow() {
        return bannerAdChangeLow;
    }

    public String getBannerAdHigh() {
        return bannerAdHigh;
    }

    public String getBannerAdLow() {
        return bannerAdLow;
    }

    public String getGetStartNativeMedium() {
        return getStartNativeMedium;
    }

    public String getGetStartNativeNormal() {
        return getStartNativeNormal;
    }

    public String getGetStartNativePriority() {
        return getStartNativePriority;
    }

    public String getHomeNativeMedium() {
        return homeNativeMedium;
    }

    public String getHomeNativeNormal() {
        return homeNativeNormal;
    }

    public String getHomeNativePriority() {
        return homeNativePriority;
    }

    public String getInterAdChangeHigh() {
        return interAdChangeHigh;
    }

    public String getInterAdChangeMedium() {
        return interAdChangeMedium;
    }

    public String getInterAdHigh() {
        return interAdHigh;
    }

    public String getInterAdMedium() {
        return interAdMedium;
    }

    /**
     * Returns the raw text; for example "3" must go through Integer.parseInt before it can be used
     * as a count, and that call throws NumberFormatException on text like "" or "three".
     */
    public String getInterCount() {
        return interCount;
    }

    public String getInterImpresionCount() {
        return interImpresionCount;
    }

    public String getInterSplashAdHigh() {
        return interSplashAdHigh;
    }

    public String getInterSplashAdLow() {
        return interSplashAdLow;
    }

    public String getIsopenPriorityAlternate() {
        return isopenPriorityAlternate;
    }

    public String getOpenAdResumeMedium() {
        return openAdResumeMedium;
    }

    public String getOpenAdResumeNormal() {
        return openAdResumeNormal;
    }

    public String getOpenAdResumeNormalChange() {
        return openAdResumeNormalChange;
    }

    public String getOpenAdResumePriority() {
        return openAdResumePriority;
    }

    public String getOpenImpresionCount() {
        return openImpresionCount;
    }

    /**
     * Getters are listed in a different order from the fields. This last one returns the link text
     * without any format check.
     */
    public String getPrivacyPolicyLink() {
        return privacyPolicyLink;
    }

}
