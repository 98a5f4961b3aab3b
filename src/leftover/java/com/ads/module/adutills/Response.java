/*
 * Holds a flat set of text settings that Gson fills from a JSON object, one field per key, with a
 * getter and a setter around each field. The class declares no constructor, so Gson builds it with
 * the implicit no-argument constructor. Field initializers therefore run first, and any key
 * missing from the JSON keeps its default. Gson writes the fields by reflection, so the setters'
 * null checks apply only to calls made in code. The class defines no equals or hashCode, so two
 * instances compare by identity even when every field matches.
 */
package com.ads.module.adutills;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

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
	@SerializedName("isAdsOn")
	private String isAdsOn = "";
	/**
	 * Each field stands alone: no getter or setter here reads one field while returning or writing
	 * another. A caller that needs several flags together must read and combine them itself.
	 */
	@SerializedName("isSplashInterOn")
	private String isSplashInterOn = "";
	@SerializedName("isSplashOpenOn")
	private String isSplashOpenOn = "";
	@SerializedName("isOpenResumeOn")
	private String isOpenResumeOn = "";
	@SerializedName("isInterOn")
	private String isInterOn = "";
	/**
	 * The key is spelled isBannrOn, so the JSON must carry that exact text. Gson matches a
	 * SerializedName letter for letter and case for case, so a key spelled any other way is
	 * ignored and the field keeps "".
	 */
	@SerializedName("isBannrOn")
	private String isBannrOn = "";
	@SerializedName("isRewardOn")
	private String isRewardOn = "";
	@SerializedName("isNativeOn")
	private String isNativeOn = "";
	@SerializedName("isPermissionNativeOn")
	private String isPermissionNativeOn = "";
	@SerializedName("isGetStartNativeOn")
	private String isGetStartNativeOn = "";
	@SerializedName("isLanguageNativeOn")
	private String isLanguageNativeOn = "";
	/**
	 * Both impression counts are stored as text. If a caller parses one with Integer.parseInt, the
	 * default "" throws NumberFormatException, while "3" yields 3. Parsing code has to handle the
	 * empty default as well as a key that is present.
	 */
	@SerializedName("interImpresionCount")
	private String interImpresionCount = "";
	@SerializedName("openImpresionCount")
	private String openImpresionCount = "";
	/**
	 * This key starts with a lowercase "isopen", unlike its neighbours, so a JSON key spelled with
	 * a capital O would not match and the field would stay "".
	 */
	@SerializedName("isopenPriorityAlternate")
	private String isopenPriorityAlternate = "";
	@SerializedName("isInterAlterNateHigh")
	private String isInterAlterNateHigh = "";
	@SerializedName("isInterAlterNateLow")
	private String isInterAlterNateLow = "";
	/**
	 * The value is whatever text the JSON held. A JSON true or 1 that Gson reads into a String
	 * field arrives as "true" or "1", so string comparisons in callers must match the form the
	 * server sends.
	 */
	@SerializedName("isOpenResumeRandomLow")
	private String isOpenResumeRandomLow = "";
	@SerializedName("openAdResumeNormalChange")
	private String openAdResumeNormalChange = "";
	/**
	 * The open-resume fields are four separate strings with no shared structure. Setting one
	 * through its setter leaves the others unchanged.
	 */
	@SerializedName("openAdResumeNormal")
	private String openAdResumeNormal = "";
	@SerializedName("openAdResumeMedium")
	private String openAdResumeMedium = "";

	/**
	 * The Priority, Medium and Normal groups for open resume, get-start native, home native and
	 * reward are each kept as independent strings. Nothing here checks that the members of a group
	 * agree or that any of them is present.
	 */
	@SerializedName("openAdResumePriority")
	private String openAdResumePriority = "";
	/**
	 * Splash values come as a High and Low pair, while the interstitial values that follow come as
	 * High and Medium. Code reading them must use the names exactly as declared here.
	 */
	@SerializedName("interSplashAdHigh")
	private String interSplashAdHigh = "";
	@SerializedName("interSplashAdLow")
	private String interSplashAdLow = "";
	@SerializedName("interAdHigh")
	private String interAdHigh = "";
	@SerializedName("interAdMedium")
	private String interAdMedium = "";
	@SerializedName("interAdChangeHigh")
	private String interAdChangeHigh = "";
	@SerializedName("interAdChangeMedium")
	private String interAdChangeMedium = "";
	/**
	 * Banner High and Low default to "" while bannerAdChangeLow defaults to "0". A check such as
	 * isEmpty() therefore gives different answers for fields of the same group before any JSON is
	 * applied.
	 */
	@SerializedName("bannerAdHigh")
	private String bannerAdHigh = "";
	@SerializedName("bannerAdLow")
	private String bannerAdLow = "";
	@SerializedName("bannerAdChangeHigh")
	private String bannerAdChangeHigh = "";
	/**
	 * This field defaults to "0", while the banner fields above it default to "".
	 */
	@SerializedName("bannerAdChangeLow")
	private String bannerAdChangeLow = "0";
	/**
	 * The get-start native trio sits beside the isGetStartNativeOn flag, but the class does not
	 * link them. Each is read and written through its own accessor pair.
	 */
	@SerializedName("getStartNativePriority")
	private String getStartNativePriority = "";
	@SerializedName("getStartNativeMedium")
	private String getStartNativeMedium = "";
	@SerializedName("getStartNativeNormal")
	private String getStartNativeNormal = "";
	@SerializedName("homeNativePriority")
	private String homeNativePriority = "";
	@SerializedName("homeNativeMedium")
	private String homeNativeMedium = "";
	@SerializedName("homeNativeNormal")
	private String homeNativeNormal = "";
	/**
	 * These three keys mix underscores and capitals, and the field names copy them exactly. The
	 * getter and setter names keep the underscores too, for example getReward_ads_Priority.
	 */
	@SerializedName("reward_ads_Priority")
	private String reward_ads_Priority = "";
	@SerializedName("reward_ads_Medium")
	private String reward_ads_Medium = "";
	@SerializedName("reward_ads_Normal")
	private String reward_ads_Normal = "";
	/**
	 * Like the other link field, this starts as "", so a caller should check for empty text before
	 * treating the value as an address.
	 */
	@SerializedName("redirectLink")
	private String redirectLink = "";

	/**
	 * The counter is text like the other counts. A caller comparing it numerically must parse it
	 * first and must deal with the "" default.
	 */
	@SerializedName("reviewDialogueCounter")
	private String reviewDialogueCounter = "";
	/**
	 * The class only stores this text. Any comparison with the running app's version name is left
	 * to the caller.
	 */
	@SerializedName("stopAdsByVersionName")
	private String stopAdsByVersionName = "";
	/**
	 * appUpdateDialog is a plain string with no parsing here. Whether it holds a flag or a message
	 * is decided entirely by the code that reads it.
	 */
	@SerializedName("appUpdateDialog")
	private String appUpdateDialog = "";
	/**
	 * This is the only field whose default is neither "" nor "0": a colour, which code that reads
	 * it before any setter call gets back.
	 */
	@SerializedName("addButtonColor")
	private String addButtonColor = "#00948f";
	/**
	 * The key keeps its underscore, so the JSON must say review_email. The accessors
	 * getReview_email and setReview_email keep it too.
	 */
	@SerializedName("review_email")
	private String review_email = "";

	/**
	 * Every setter from here through setStopAdsByVersionName passes its argument to
	 * checkNotNullParameter with the label "<set-?>" before assigning. setInterAdCount is the only setter that skips this call.
	 */
	public final void setAddButtonColor(String str)
	{
		// The check runs before the assignment, so a null argument throws and the previous colour
		// stays in the field. getAddButtonColor keeps returning non-null text.
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.addButtonColor = str;
	}

	/**
	 * Setters for is-prefixed fields drop the prefix. For example, setAdsOn writes isAdsOn, and
	 * isAdsOn() reads it back.
	 */
	public final void setAdsOn(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isAdsOn = str;
	}

	public final void setAppUpdateDialog(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.appUpdateDialog = str;
	}

	public final void setBannerAdChangeHigh(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.bannerAdChangeHigh = str;
	}

	public final void setBannerAdChangeLow(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.bannerAdChangeLow = str;
	}

	/**
	 * isBannerAdClickOpenOn is declared further down the class. A method body may refer to a field
	 * declared after it.
	 */
	public final void setBannerAdClickOpenOn(String str)
	{
		// The setter drops the "is" prefix, yet the field keeps it. The matching reader is
		// isBannerAdClickOpenOn(), not a get-prefixed method.
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isBannerAdClickOpenOn = str;
	}

	public final void setBannerAdHigh(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.bannerAdHigh = str;
	}

	public final void setBannerAdLow(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.bannerAdLow = str;
	}

	public final void setBannrOn(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isBannrOn = str;
	}

	/**
	 * beforeInterCounts is declared with the fields placed after the setters. Its default "" is
	 * already in place by the time any method can be called.
	 */
	public final void setBeforeInterCounts(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.beforeInterCounts = str;
	}

	public final void setGetStartNativeMedium(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.getStartNativeMedium = str;
	}

	public final void setGetStartNativeNormal(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.getStartNativeNormal = str;
	}

	public final void setGetStartNativeOn(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isGetStartNativeOn = str;
	}

	public final void setGetStartNativePriority(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.getStartNativePriority = str;
	}

	public final void setHomeNativeMedium(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.homeNativeMedium = str;
	}

	public final void setHomeNativeNormal(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.homeNativeNormal = str;
	}

	/**
	 * This writes isHomeNativeOn, one of the fields declared after the methods. Its reader is
	 * isHomeNativeOn().
	 */
	public final void setHomeNativeOn(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isHomeNativeOn = str;
	}

	public final void setHomeNativePriority(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.homeNativePriority = str;
	}

	public final void setInterAdChangeHigh(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.interAdChangeHigh = str;
	}

	public final void setInterAdChangeMedium(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.interAdChangeMedium = str;
	}

	public final void setInterAdHigh(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.interAdHigh = str;
	}

	public final void setInterAdMedium(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.interAdMedium = str;
	}

	public final void setInterAlterNateHigh(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isInterAlterNateHigh = str;
	}

	public final void setInterAlterNateLow(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isInterAlterNateLow = str;
	}

	/**
	 * Only null is rejected. Text such as "abc" or "-1" is stored as given, so any range check
	 * belongs to the caller.
	 */
	public final void setInterImpresionCount(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.interImpresionCount = str;
	}

	public final void setInterOn(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isInterOn = str;
	}

	public final void setInterSplashAdHigh(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.interSplashAdHigh = str;
	}

	public final void setInterSplashAdLow(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.interSplashAdLow = str;
	}

	/**
	 * Unlike the other is-prefixed fields, this setter and its getter keep the "Is" in their
	 * names.
	 */
	public final void setIsopenPriorityAlternate(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isopenPriorityAlternate = str;
	}

	public final void setLanguageNativeOn(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isLanguageNativeOn = str;
	}

	public final void setNativeAdClickOpenOn(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isNativeAdClickOpenOn = str;
	}

	/**
	 * The ten nativeAd setters are separate methods over separate fields, with no array or index.
	 * Adding another slot means adding a field, a key, a getter and a setter. They are ordered as
	 * text, so _10 sits between _1 and _2.
	 */
	public final void setNativeAd_1(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.nativeAd_1 = str;
	}

	public final void setNativeAd_10(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.nativeAd_10 = str;
	}

	public final void setNativeAd_2(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.nativeAd_2 = str;
	}

	public final void setNativeAd_3(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.nativeAd_3 = str;
	}

	public final void setNativeAd_4(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.nativeAd_4 = str;
	}

	public final void setNativeAd_5(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.nativeAd_5 = str;
	}

	public final void setNativeAd_6(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.nativeAd_6 = str;
	}

	public final void setNativeAd_7(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.nativeAd_7 = str;
	}

	public final void setNativeAd_8(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.nativeAd_8 = str;
	}

	public final void setNativeAd_9(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.nativeAd_9 = str;
	}

	/**
	 * nativeCounts defaults to "", unlike the nativeAd slots, which default to "0". Parsing it
	 * before it is set fails, while parsing a slot yields 0.
	 */
	public final void setNativeCounts(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.nativeCounts = str;
	}

	public final void setNativeOn(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isNativeOn = str;
	}

	public final void setOpenAdResumeMedium(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.openAdResumeMedium = str;
	}

	public final void setOpenAdResumeNormal(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.openAdResumeNormal = str;
	}

	/**
	 * openAdResumeNormalChange is a separate field from openAdResumeNormal. Writing one never
	 * touches the other.
	 */
	public final void setOpenAdResumeNormalChange(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.openAdResumeNormalChange = str;
	}

	public final void setOpenAdResumePriority(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.openAdResumePriority = str;
	}

	public final void setOpenImpresionCount(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.openImpresionCount = str;
	}

	public final void setOpenResumeOn(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isOpenResumeOn = str;
	}

	public final void setOpenResumeRandomLow(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isOpenResumeRandomLow = str;
	}

	public final void setPermissionNativeOn(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isPermissionNativeOn = str;
	}

	/**
	 * This writes isPermissionOpenAd, which keeps its prefix. The getter pairs by the field name,
	 * isPermissionOpenAd(), not by this setter's name.
	 */
	public final void setPermissionOpenAd(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isPermissionOpenAd = str;
	}

	public final void setPrivacyPolicyLink(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.privacyPolicyLink = str;
	}

	public final void setRedirectLink(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.redirectLink = str;
	}

	/**
	 * The counter is stored as text exactly as given. No increment or reset logic exists in this
	 * class, so changing it always means writing a whole new string.
	 */
	public final void setReviewDialogueCounter(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.reviewDialogueCounter = str;
	}

	public final void setReview_email(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.review_email = str;
	}

	public final void setRewardOn(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isRewardOn = str;
	}

	public final void setReward_ads_Medium(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.reward_ads_Medium = str;
	}

	public final void setReward_ads_Normal(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.reward_ads_Normal = str;
	}

	public final void setReward_ads_Priority(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.reward_ads_Priority = str;
	}

	public final void setSplashInterOn(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isSplashInterOn = str;
	}

	public final void setSplashOpenOn(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.isSplashOpenOn = str;
	}

	/**
	 * Setters validate only against null. Any other text, including "" or a value that is not a
	 * number, is stored unchanged.
	 */
	public final void setStopAdsByVersionName(String str)
	{
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.stopAdsByVersionName = str;
	}

	/**
	 * These fields sit after the methods, but that placement changes nothing at runtime. Instance
	 * initializers run in declaration order when an object is created, before any method can be
	 * called on it.
	 */
	@SerializedName("privacyPolicyLink")
	private String privacyPolicyLink = "";
	@SerializedName("isPermissionOpenAd")
	private String isPermissionOpenAd = "";
	@SerializedName("isHomeNativeOn")
	private String isHomeNativeOn = "";
	@SerializedName("nativeCounts")
	private String nativeCounts = "";
	@SerializedName("beforeInterCounts")
	private String beforeInterCounts = "";
	/**
	 * The two click-open flags and nativeAd_1 to nativeAd_10 default to "0" rather than "".
	 */
	@SerializedName("isBannerAdClickOpenOn")
	private String isBannerAdClickOpenOn = "0";
	@SerializedName("isNativeAdClickOpenOn")
	private String isNativeAdClickOpenOn = "0";
	@SerializedName("nativeAd_1")
	private String nativeAd_1 = "0";
	@SerializedName("nativeAd_2")
	private String nativeAd_2 = "0";
	@SerializedName("nativeAd_3")
	private String nativeAd_3 = "0";
	@SerializedName("nativeAd_4")
	private String nativeAd_4 = "0";
	@SerializedName("nativeAd_5")
	private String nativeAd_5 = "0";
	@SerializedName("nativeAd_6")
	private String nativeAd_6 = "0";
	@SerializedName("nativeAd_7")
	private String nativeAd_7 = "0";
	@SerializedName("nativeAd_8")
	private String nativeAd_8 = "0";
	@SerializedName("nativeAd_9")
	private String nativeAd_9 = "0";
	@SerializedName("nativeAd_10")
	private String nativeAd_10 = "0";

	/**
	 * Getters return the stored reference as it is. They do no parsing, trimming or defaulting.
	 */
	public final String getAddButtonColor()
	{
		// This returns "#00948f" until a setter or Gson replaces it. If a caller hands the value
		// to Color.parseColor, that works on the default, but an empty string from the JSON would
		// make parseColor throw IllegalArgumentException.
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
		// Before any JSON or setter call this returns "0", so Integer.parseInt on it gives 0,
		// whereas getBannerAdChangeHigh() returns "" and would throw NumberFormatException.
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
		// This returns "" until set. A caller using it as a count must parse it and decide what
		// the empty default means.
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
		// The three get-start getters are separate reads. A caller choosing among them sees each
		// field's own value, with no fallback from one to another.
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

	/**
	 * Returns the raw text set for interImpresionCount. Parsing and overflow handling are left to
	 * the caller, so a value past Integer.MAX_VALUE makes Integer.parseInt throw.
	 */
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
		// The getter keeps "Is" inside its get-prefixed name, so callers write
		// getIsopenPriorityAlternate() rather than an is-prefixed form.
		return this.isopenPriorityAlternate;
	}

	public final String getNativeAd_1()
	{
		// Each nativeAd getter returns "0" until set, so Integer.parseInt(getNativeAd_1()) gives 0
		// on a fresh object, while the same call on getNativeCounts() throws.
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
		// This returns "", not "0", on a fresh instance, which differs from the nativeAd slots
		// listed above.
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
		// This returns "" until set. A caller opening it as a link should check it is not empty.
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
		// The stored text is returned unchecked. Nothing here confirms it is a well-formed
		// address.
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
		// This returns "" on a fresh instance. An empty value matches no real version name when
		// compared with equals.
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
		// This flag starts as "0", while isAdsOn() starts as "". So "0".equals(...) is true for
		// this one before any JSON arrives but false for isAdsOn().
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
		// This is the reader for the field written by setPermissionOpenAd. Like the other flags,
		// it returns text.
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
		// This is the last flag reader. Its default is "", so a caller testing
		// "1".equals(isSplashOpenOn()) gets false until a value arrives.
		return this.isSplashOpenOn;
	}

	/**
	 * This setter does not call checkNotNullParameter, and it stores null if given null, which puts the field back
	 * in its initial state.
	 */
	public final void setInterAdCount(String str)
	{
		// Because nothing checks the argument, setInterAdCount(null) returns normally. A later
		// getInterAdCount().length() in calling code would then throw NullPointerException.
		this.interAdCount = str;
	}

	/**
	 * Because this field has no initializer, a new Response holds null here, while every other
	 * field holds text.
	 */
	@SerializedName("interAdCount")
	private String interAdCount;
}
