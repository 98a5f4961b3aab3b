package com.ads.module.adutills;

import androidx.annotation.Keep;

import com.quavotix.appupdates.ck1;
import com.quavotix.appupdates.dp1;

/**
 * Keep stops code shrinking from removing or renaming this class and its members. Every value here
 * is held as a String, including flags and counts, so callers must parse them. Each annotation
 * carries the same text as its field name, so rename both together.
 */
@Keep
public final class Response
{
	/**
	 * Unless another default is given, a field starts as the empty string. A getter returns that
	 * value until the matching setter replaces it.
	 */
	@ck1("isAdsOn")
	private String isAdsOn = "";
	@ck1("isSplashInterOn")
	private String isSplashInterOn = "";
	@ck1("isSplashOpenOn")
	private String isSplashOpenOn = "";
	@ck1("isOpenResumeOn")
	private String isOpenResumeOn = "";
	@ck1("isInterOn")
	private String isInterOn = "";
	@ck1("isBannrOn")
	private String isBannrOn = "";
	@ck1("isRewardOn")
	private String isRewardOn = "";
	@ck1("isNativeOn")
	private String isNativeOn = "";
	@ck1("isPermissionNativeOn")
	private String isPermissionNativeOn = "";
	@ck1("isGetStartNativeOn")
	private String isGetStartNativeOn = "";
	@ck1("isLanguageNativeOn")
	private String isLanguageNativeOn = "";
	@ck1("interImpresionCount")
	private String interImpresionCount = "";
	@ck1("openImpresionCount")
	private String openImpresionCount = "";
	@ck1("isopenPriorityAlternate")
	private String isopenPriorityAlternate = "";
	@ck1("isInterAlterNateHigh")
	private String isInterAlterNateHigh = "";
	@ck1("isInterAlterNateLow")
	private String isInterAlterNateLow = "";
	@ck1("isOpenResumeRandomLow")
	private String isOpenResumeRandomLow = "";
	@ck1("openAdResumeNormalChange")
	private String openAdResumeNormalChange = "";
	@ck1("openAdResumeNormal")
	private String openAdResumeNormal = "";
	@ck1("openAdResumeMedium")
	private String openAdResumeMedium = "";

	@ck1("openAdResumePriority")
	private String openAdResumePriority = "";
	@ck1("interSplashAdHigh")
	private String interSplashAdHigh = "";
	@ck1("interSplashAdLow")
	private String interSplashAdLow = "";
	@ck1("interAdHigh")
	private String interAdHigh = "";
	@ck1("interAdMedium")
	private String interAdMedium = "";
	@ck1("interAdChangeHigh")
	private String interAdChangeHigh = "";
	@ck1("interAdChangeMedium")
	private String interAdChangeMedium = "";
	@ck1("bannerAdHigh")
	private String bannerAdHigh = "";
	@ck1("bannerAdLow")
	private String bannerAdLow = "";
	@ck1("bannerAdChangeHigh")
	private String bannerAdChangeHigh = "";
	/**
	 * This field defaults to "0", while the banner fields above it default to "".
	 */
	@ck1("bannerAdChangeLow")
	private String bannerAdChangeLow = "0";
	@ck1("getStartNativePriority")
	private String getStartNativePriority = "";
	@ck1("getStartNativeMedium")
	private String getStartNativeMedium = "";
	@ck1("getStartNativeNormal")
	private String getStartNativeNormal = "";
	@ck1("homeNativePriority")
	private String homeNativePriority = "";
	@ck1("homeNativeMedium")
	private String homeNativeMedium = "";
	@ck1("homeNativeNormal")
	private String homeNativeNormal = "";
	@ck1("reward_ads_Priority")
	private String reward_ads_Priority = "";
	@ck1("reward_ads_Medium")
	private String reward_ads_Medium = "";
	@ck1("reward_ads_Normal")
	private String reward_ads_Normal = "";
	@ck1("redirectLink")
	private String redirectLink = "";

	@ck1("reviewDialogueCounter")
	private String reviewDialogueCounter = "";
	@ck1("stopAdsByVersionName")
	private String stopAdsByVersionName = "";
	@ck1("appUpdateDialog")
	private String appUpdateDialog = "";
	/**
	 * This is the only field whose default is neither "" nor "0": a colour, which code that reads
	 * it before any setter call gets back.
	 */
	@ck1("addButtonColor")
	private String addButtonColor = "#00948f";
	@ck1("review_email")
	private String review_email = "";

	/**
	 * Every setter from here through setStopAdsByVersionName passes its argument to dp1.t with the
	 * label "<set-?>" before assigning. setInterAdCount is the only setter that skips this call.
	 */
	public final void setAddButtonColor(String str)
	{
		dp1.t("<set-?>", str);
		this.addButtonColor = str;
	}

	/**
	 * Setters for is-prefixed fields drop the prefix. For example, setAdsOn writes isAdsOn, and
	 * isAdsOn() reads it back.
	 */
	public final void setAdsOn(String str)
	{
		dp1.t("<set-?>", str);
		this.isAdsOn = str;
	}

	public final void setAppUpdateDialog(String str)
	{
		dp1.t("<set-?>", str);
		this.appUpdateDialog = str;
	}

	public final void setBannerAdChangeHigh(String str)
	{
		dp1.t("<set-?>", str);
		this.bannerAdChangeHigh = str;
	}

	public final void setBannerAdChangeLow(String str)
	{
		dp1.t("<set-?>", str);
		this.bannerAdChangeLow = str;
	}

	/**
	 * isBannerAdClickOpenOn is declared further down the class. A method body may refer to a field
	 * declared after it.
	 */
	public final void setBannerAdClickOpenOn(String str)
	{
		dp1.t("<set-?>", str);
		this.isBannerAdClickOpenOn = str;
	}

	public final void setBannerAdHigh(String str)
	{
		dp1.t("<set-?>", str);
		this.bannerAdHigh = str;
	}

	public final void setBannerAdLow(String str)
	{
		dp1.t("<set-?>", str);
		this.bannerAdLow = str;
	}

	public final void setBannrOn(String str)
	{
		dp1.t("<set-?>", str);
		this.isBannrOn = str;
	}

	public final void setBeforeInterCounts(String str)
	{
		dp1.t("<set-?>", str);
		this.beforeInterCounts = str;
	}

	public final void setGetStartNativeMedium(String str)
	{
		dp1.t("<set-?>", str);
		this.getStartNativeMedium = str;
	}

	public final void setGetStartNativeNormal(String str)
	{
		dp1.t("<set-?>", str);
		this.getStartNativeNormal = str;
	}

	public final void setGetStartNativeOn(String str)
	{
		dp1.t("<set-?>", str);
		this.isGetStartNativeOn = str;
	}

	public final void setGetStartNativePriority(String str)
	{
		dp1.t("<set-?>", str);
		this.getStartNativePriority = str;
	}

	public final void setHomeNativeMedium(String str)
	{
		dp1.t("<set-?>", str);
		this.homeNativeMedium = str;
	}

	public final void setHomeNativeNormal(String str)
	{
		dp1.t("<set-?>", str);
		this.homeNativeNormal = str;
	}

	public final void setHomeNativeOn(String str)
	{
		dp1.t("<set-?>", str);
		this.isHomeNativeOn = str;
	}

	public final void setHomeNativePriority(String str)
	{
		dp1.t("<set-?>", str);
		this.homeNativePriority = str;
	}

	public final void setInterAdChangeHigh(String str)
	{
		dp1.t("<set-?>", str);
		this.interAdChangeHigh = str;
	}

	public final void setInterAdChangeMedium(String str)
	{
		dp1.t("<set-?>", str);
		this.interAdChangeMedium = str;
	}

	public final void setInterAdHigh(String str)
	{
		dp1.t("<set-?>", str);
		this.interAdHigh = str;
	}

	public final void setInterAdMedium(String str)
	{
		dp1.t("<set-?>", str);
		this.interAdMedium = str;
	}

	public final void setInterAlterNateHigh(String str)
	{
		dp1.t("<set-?>", str);
		this.isInterAlterNateHigh = str;
	}

	public final void setInterAlterNateLow(String str)
	{
		dp1.t("<set-?>", str);
		this.isInterAlterNateLow = str;
	}

	public final void setInterImpresionCount(String str)
	{
		dp1.t("<set-?>", str);
		this.interImpresionCount = str;
	}

	public final void setInterOn(String str)
	{
		dp1.t("<set-?>", str);
		this.isInterOn = str;
	}

	public final void setInterSplashAdHigh(String str)
	{
		dp1.t("<set-?>", str);
		this.interSplashAdHigh = str;
	}

	public final void setInterSplashAdLow(String str)
	{
		dp1.t("<set-?>", str);
		this.interSplashAdLow = str;
	}

	/**
	 * Unlike the other is-prefixed fields, this setter and its getter keep the "Is" in their
	 * names.
	 */
	public final void setIsopenPriorityAlternate(String str)
	{
		dp1.t("<set-?>", str);
		this.isopenPriorityAlternate = str;
	}

	public final void setLanguageNativeOn(String str)
	{
		dp1.t("<set-?>", str);
		this.isLanguageNativeOn = str;
	}

	public final void setNativeAdClickOpenOn(String str)
	{
		dp1.t("<set-?>", str);
		this.isNativeAdClickOpenOn = str;
	}

	public final void setNativeAd_1(String str)
	{
		dp1.t("<set-?>", str);
		this.nativeAd_1 = str;
	}

	public final void setNativeAd_10(String str)
	{
		dp1.t("<set-?>", str);
		this.nativeAd_10 = str;
	}

	public final void setNativeAd_2(String str)
	{
		dp1.t("<set-?>", str);
		this.nativeAd_2 = str;
	}

	public final void setNativeAd_3(String str)
	{
		dp1.t("<set-?>", str);
		this.nativeAd_3 = str;
	}

	public final void setNativeAd_4(String str)
	{
		dp1.t("<set-?>", str);
		this.nativeAd_4 = str;
	}

	public final void setNativeAd_5(String str)
	{
		dp1.t("<set-?>", str);
		this.nativeAd_5 = str;
	}

	public final void setNativeAd_6(String str)
	{
		dp1.t("<set-?>", str);
		this.nativeAd_6 = str;
	}

	public final void setNativeAd_7(String str)
	{
		dp1.t("<set-?>", str);
		this.nativeAd_7 = str;
	}

	public final void setNativeAd_8(String str)
	{
		dp1.t("<set-?>", str);
		this.nativeAd_8 = str;
	}

	public final void setNativeAd_9(String str)
	{
		dp1.t("<set-?>", str);
		this.nativeAd_9 = str;
	}

	public final void setNativeCounts(String str)
	{
		dp1.t("<set-?>", str);
		this.nativeCounts = str;
	}

	public final void setNativeOn(String str)
	{
		dp1.t("<set-?>", str);
		this.isNativeOn = str;
	}

	public final void setOpenAdResumeMedium(String str)
	{
		dp1.t("<set-?>", str);
		this.openAdResumeMedium = str;
	}

	public final void setOpenAdResumeNormal(String str)
	{
		dp1.t("<set-?>", str);
		this.openAdResumeNormal = str;
	}

	public final void setOpenAdResumeNormalChange(String str)
	{
		dp1.t("<set-?>", str);
		this.openAdResumeNormalChange = str;
	}

	public final void setOpenAdResumePriority(String str)
	{
		dp1.t("<set-?>", str);
		this.openAdResumePriority = str;
	}

	public final void setOpenImpresionCount(String str)
	{
		dp1.t("<set-?>", str);
		this.openImpresionCount = str;
	}

	public final void setOpenResumeOn(String str)
	{
		dp1.t("<set-?>", str);
		this.isOpenResumeOn = str;
	}

	public final void setOpenResumeRandomLow(String str)
	{
		dp1.t("<set-?>", str);
		this.isOpenResumeRandomLow = str;
	}

	public final void setPermissionNativeOn(String str)
	{
		dp1.t("<set-?>", str);
		this.isPermissionNativeOn = str;
	}

	public final void setPermissionOpenAd(String str)
	{
		dp1.t("<set-?>", str);
		this.isPermissionOpenAd = str;
	}

	public final void setPrivacyPolicyLink(String str)
	{
		dp1.t("<set-?>", str);
		this.privacyPolicyLink = str;
	}

	public final void setRedirectLink(String str)
	{
		dp1.t("<set-?>", str);
		this.redirectLink = str;
	}

	public final void setReviewDialogueCounter(String str)
	{
		dp1.t("<set-?>", str);
		this.reviewDialogueCounter = str;
	}

	public final void setReview_email(String str)
	{
		dp1.t("<set-?>", str);
		this.review_email = str;
	}

	public final void setRewardOn(String str)
	{
		dp1.t("<set-?>", str);
		this.isRewardOn = str;
	}

	public final void setReward_ads_Medium(String str)
	{
		dp1.t("<set-?>", str);
		this.reward_ads_Medium = str;
	}

	public final void setReward_ads_Normal(String str)
	{
		dp1.t("<set-?>", str);
		this.reward_ads_Normal = str;
	}

	public final void setReward_ads_Priority(String str)
	{
		dp1.t("<set-?>", str);
		this.reward_ads_Priority = str;
	}

	public final void setSplashInterOn(String str)
	{
		dp1.t("<set-?>", str);
		this.isSplashInterOn = str;
	}

	public final void setSplashOpenOn(String str)
	{
		dp1.t("<set-?>", str);
		this.isSplashOpenOn = str;
	}

	public final void setStopAdsByVersionName(String str)
	{
		dp1.t("<set-?>", str);
		this.stopAdsByVersionName = str;
	}

	/**
	 * These fields sit after the methods, but that placement changes nothing at runtime. Instance
	 * initializers run in declaration order when an object is created, before any method can be
	 * called on it.
	 */
	@ck1("privacyPolicyLink")
	private String privacyPolicyLink = "";
	@ck1("isPermissionOpenAd")
	private String isPermissionOpenAd = "";
	@ck1("isHomeNativeOn")
	private String isHomeNativeOn = "";
	@ck1("nativeCounts")
	private String nativeCounts = "";
	@ck1("beforeInterCounts")
	private String beforeInterCounts = "";
	/**
	 * The two click-open flags and nativeAd_1 to nativeAd_10 default to "0" rather than "".
	 */
	@ck1("isBannerAdClickOpenOn")
	private String isBannerAdClickOpenOn = "0";
	@ck1("isNativeAdClickOpenOn")
	private String isNativeAdClickOpenOn = "0";
	@ck1("nativeAd_1")
	private String nativeAd_1 = "0";
	@ck1("nativeAd_2")
	private String nativeAd_2 = "0";
	@ck1("nativeAd_3")
	private String nativeAd_3 = "0";
	@ck1("nativeAd_4")
	private String nativeAd_4 = "0";
	@ck1("nativeAd_5")
	private String nativeAd_5 = "0";
	@ck1("nativeAd_6")
	private String nativeAd_6 = "0";
	@ck1("nativeAd_7")
	private String nativeAd_7 = "0";
	@ck1("nativeAd_8")
	private String nativeAd_8 = "0";
	@ck1("nativeAd_9")
	private String nativeAd_9 = "0";
	@ck1("nativeAd_10")
	private String nativeAd_10 = "0";

	/**
	 * Getters return the stored reference as it is. They do no parsing, trimming or defaulting.
	 */
	public final String getAddButtonColor()
	{
		return this.addButtonColor;
	}

	public final String getAppUpdateDialog()
	{
		return this.appUpdateDialog;
	}

	public final String getBannerAdChangeHigh()
	{
		return this.bannerAdChangeHigh;
	}

	public final String getBannerAdChangeLow()
	{
		return this.bannerAdChangeLow;
	}

	public final String getBannerAdHigh()
	{
		return this.bannerAdHigh;
	}

	public final String getBannerAdLow()
	{
		return this.bannerAdLow;
	}

	public final String getBeforeInterCounts()
	{
		return this.beforeInterCounts;
	}

	public final String getGetStartNativeMedium()
	{
		return this.getStartNativeMedium;
	}

	public final String getGetStartNativeNormal()
	{
		return this.getStartNativeNormal;
	}

	public final String getGetStartNativePriority()
	{
		return this.getStartNativePriority;
	}

	public final String getHomeNativeMedium()
	{
		return this.homeNativeMedium;
	}

	public final String getHomeNativeNormal()
	{
		return this.homeNativeNormal;
	}

	public final String getHomeNativePriority()
	{
		return this.homeNativePriority;
	}

	public final String getInterAdChangeHigh()
	{
		return this.interAdChangeHigh;
	}

	public final String getInterAdChangeMedium()
	{
		return this.interAdChangeMedium;
	}

	/**
	 * interAdCount has no initializer, so this returns null until a value is assigned. Every other
	 * getter starts from a non-null default.
	 */
	public final String getInterAdCount()
	{
		return this.interAdCount;
	}

	public final String getInterAdHigh()
	{
		return this.interAdHigh;
	}

	public final String getInterAdMedium()
	{
		return this.interAdMedium;
	}

	public final String getInterImpresionCount()
	{
		return this.interImpresionCount;
	}

	public final String getInterSplashAdHigh()
	{
		return this.interSplashAdHigh;
	}

	public final String getInterSplashAdLow()
	{
		return this.interSplashAdLow;
	}

	public final String getIsopenPriorityAlternate()
	{
		return this.isopenPriorityAlternate;
	}

	public final String getNativeAd_1()
	{
		return this.nativeAd_1;
	}

	public final String getNativeAd_10()
	{
		return this.nativeAd_10;
	}

	public final String getNativeAd_2()
	{
		return this.nativeAd_2;
	}

	public final String getNativeAd_3()
	{
		return this.nativeAd_3;
	}

	public final String getNativeAd_4()
	{
		return this.nativeAd_4;
	}

	public final String getNativeAd_5()
	{
		return this.nativeAd_5;
	}

	public final String getNativeAd_6()
	{
		return this.nativeAd_6;
	}

	public final String getNativeAd_7()
	{
		return this.nativeAd_7;
	}

	public final String getNativeAd_8()
	{
		return this.nativeAd_8;
	}

	public final String getNativeAd_9()
	{
		return this.nativeAd_9;
	}

	public final String getNativeCounts()
	{
		return this.nativeCounts;
	}

	public final String getOpenAdResumeMedium()
	{
		return this.openAdResumeMedium;
	}

	public final String getOpenAdResumeNormal()
	{
		return this.openAdResumeNormal;
	}

	public final String getOpenAdResumeNormalChange()
	{
		return this.openAdResumeNormalChange;
	}

	public final String getOpenAdResumePriority()
	{
		return this.openAdResumePriority;
	}

	public final String getOpenImpresionCount()
	{
		return this.openImpresionCount;
	}

	public final String getPrivacyPolicyLink()
	{
		return this.privacyPolicyLink;
	}

	public final String getRedirectLink()
	{
		return this.redirectLink;
	}

	public final String getReviewDialogueCounter()
	{
		return this.reviewDialogueCounter;
	}

	public final String getReview_email()
	{
		return this.review_email;
	}

	public final String getReward_ads_Medium()
	{
		return this.reward_ads_Medium;
	}

	public final String getReward_ads_Normal()
	{
		return this.reward_ads_Normal;
	}

	public final String getReward_ads_Priority()
	{
		return this.reward_ads_Priority;
	}

	public final String getStopAdsByVersionName()
	{
		return this.stopAdsByVersionName;
	}

	/**
	 * The is-prefixed accessors return String, not boolean. Callers must compare the text
	 * themselves, because these methods do no conversion.
	 */
	public final String isAdsOn()
	{
		return this.isAdsOn;
	}

	public final String isBannerAdClickOpenOn()
	{
		return this.isBannerAdClickOpenOn;
	}

	public final String isBannrOn()
	{
		return this.isBannrOn;
	}

	public final String isGetStartNativeOn()
	{
		return this.isGetStartNativeOn;
	}

	public final String isHomeNativeOn()
	{
		return this.isHomeNativeOn;
	}

	public final String isInterAlterNateHigh()
	{
		return this.isInterAlterNateHigh;
	}

	public final String isInterAlterNateLow()
	{
		return this.isInterAlterNateLow;
	}

	public final String isInterOn()
	{
		return this.isInterOn;
	}

	public final String isLanguageNativeOn()
	{
		return this.isLanguageNativeOn;
	}

	public final String isNativeAdClickOpenOn()
	{
		return this.isNativeAdClickOpenOn;
	}

	public final String isNativeOn()
	{
		return this.isNativeOn;
	}

	public final String isOpenResumeOn()
	{
		return this.isOpenResumeOn;
	}

	public final String isOpenResumeRandomLow()
	{
		return this.isOpenResumeRandomLow;
	}

	public final String isPermissionNativeOn()
	{
		return this.isPermissionNativeOn;
	}

	public final String isPermissionOpenAd()
	{
		return this.isPermissionOpenAd;
	}

	public final String isRewardOn()
	{
		return this.isRewardOn;
	}

	public final String isSplashInterOn()
	{
		return this.isSplashInterOn;
	}

	public final String isSplashOpenOn()
	{
		return this.isSplashOpenOn;
	}

	/**
	 * This setter does not call dp1.t, and it stores null if given null, which puts the field back
	 * in its initial state.
	 */
	public final void setInterAdCount(String str)
	{
		this.interAdCount = str;
	}

	/**
	 * Because this field has no initializer, a new Response holds null here, while every other
	 * field holds text.
	 */
	@ck1("interAdCount")
	private String interAdCount;
}
