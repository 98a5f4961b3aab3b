/*
 * Holds each view of the language screen in one object, so code gets a view through a field rather
 * than by id. Each field is final and is set once from the constructor argument of the same name.
 * The class does no lookups or checks of its own, so whatever LanguageActivity passes in,
 * including null, is what callers read.
 */
package com.quavotix.appupdates;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

/** View binding of activity_language, built by LanguageActivity from the views it looks up. */
public final class LanguageBinding {
    /**
     * Root of the layout, followed by the divider and the banner and native frames that sit in it.
     */
    public final RelativeLayout rootView;
    public final View adsDivider;
    public final FrameLayout frameBanner;
    public final FrameLayout frameNative;
    public final ImageView imgBack;
    public final ImageView imgDone;
    /**
     * Ten radio buttons, one per language; the Indonesian button has no matching row field.
     */
    public final RadioButton radioEnglish;
    public final RadioButton radioIndonesian;
    public final RadioButton radioSpanish;
    public final RadioButton radioGerman;
    public final RadioButton radioFrench;
    public final RadioButton radioRussian;
    public final RadioButton radioHindi;
    public final RadioButton radioFilipino;
    public final RadioButton radioChinese;
    public final RadioButton radioItalian;
    public final LinearLayout nativeAdCard;
    /**
     * Ten row containers in alphabetical order; the Turkish row has no matching radio button
     * field.
     */
    public final RelativeLayout rlChinese;
    public final RelativeLayout rlEnglish;
    public final RelativeLayout rlFilipino;
    public final RelativeLayout rlFrench;
    public final RelativeLayout rlGerman;
    public final RelativeLayout rlHindi;
    public final RelativeLayout rlItalian;
    public final RelativeLayout rlRussian;
    public final RelativeLayout rlSpanish;
    public final RelativeLayout rlTurkish;

    /**
     * Arguments are positional and many share a type, so swapping two RadioButton or
     * RelativeLayout arguments still compiles but binds the wrong view; their order follows the
     * field order.
     */
    public LanguageBinding(RelativeLayout rootView,
            View adsDivider,
            FrameLayout frameBanner,
            FrameLayout frameNative,
            ImageView imgBack,
            ImageView imgDone,
            RadioButton radioEnglish,
            RadioButton radioIndonesian,
            RadioButton radioSpanish,
            RadioButton radioGerman,
            RadioButton radioFrench,
            RadioButton radioRussian,
            RadioButton radioHindi,
            RadioButton radioFilipino,
            RadioButton radioChinese,
            RadioButton radioItalian,
            LinearLayout nativeAdCard,
            RelativeLayout rlChinese,
            RelativeLayout rlEnglish,
            RelativeLayout rlFilipino,
            RelativeLayout rlFrench,
            RelativeLayout rlGerman,
            RelativeLayout rlHindi,
            RelativeLayout rlItalian,
            RelativeLayout rlRussian,
            RelativeLayout rlSpanish,
            RelativeLayout rlTurkish) {
        this.rootView = rootView;
        this.adsDivider = adsDivider;
        this.frameBanner = frameBanner;
        this.frameNative = frameNative;
        this.imgBack = imgBack;
        this.imgDone = imgDone;
        this.radioEnglish = radioEnglish;
        this.radioIndonesian = radioIndonesian;
        this.radioSpanish = radioSpanish;
        this.radioGerman = radioGerman;
        this.radioFrench = radioFrench;
        this.radioRussian = radioRussian;
        this.radioHindi = radioHindi;
        this.radioFilipino = radioFilipino;
        this.radioChinese = radioChinese;
        this.radioItalian = radioItalian;
        this.nativeAdCard = nativeAdCard;
        this.rlChinese = rlChinese;
        this.rlEnglish = rlEnglish;
        this.rlFilipino = rlFilipino;
        this.rlFrench = rlFrench;
        this.rlGerman = rlGerman;
        this.rlHindi = rlHindi;
        this.rlItalian = rlItalian;
        this.rlRussian = rlRussian;
        this.rlSpanish = rlSpanish;
        this.rlTurkish = rlTurkish;
    }
}
