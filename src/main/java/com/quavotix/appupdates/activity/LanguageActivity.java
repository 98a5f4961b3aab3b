/*
 * Lets the user pick the app language from a list of radio rows, and on first run also hosts a
 * native or banner ad and hides the back arrow. First run means the stored 'isLanguageSet' flag is
 * false. onCreate inflates the layout, checks every required view and builds a LanguageBinding. It
 * then logs an analytics event and reads two preference files: 'language' holds the chosen code
 * under 'selectedlanguage', and 'LanguageSet' holds the first-run flag. Clicks go to
 * IndexedClickListener and ItemClickListener objects chosen by index, each given this activity.
 * Back either shows an exit dialog or returns RESULT_OK to the caller.
 */
package com.quavotix.appupdates.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.DelayedTask;
import com.quavotix.appupdates.IndexedClickListener;
import com.quavotix.appupdates.ItemClickListener;
import com.quavotix.appupdates.LanguageBinding;
import com.quavotix.appupdates.NativeAdObserver;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.ViewFinder;
import com.quavotix.appupdates.ads.AdsPreferences;
import com.quavotix.appupdates.ads.NativeAds;
import com.quavotix.appupdates.ads.NativeType;
import com.quavotix.appupdates.helper.LocaleHelper;
import com.quavotix.appupdates.open.Myapplication;

public class LanguageActivity extends AppUpdateBaseActivity {

    /**
     * Overwritten in onCreate with the stored 'selectedlanguage' value, which also defaults to
     * 'en' there.
     */
    public String selectedLanguage = "en";

    public LanguageBinding binding;
    /**
     * Preference file 'language'; its key 'selectedlanguage' holds the chosen language code read
     * in onCreate and onPause.
     */
    public SharedPreferences languagePrefs;
    /**
     * Preference file 'LanguageSet'; its boolean 'isLanguageSet' (default false) decides between
     * the first-run layout with ads and the plain layout with a back arrow.
     */
    public SharedPreferences languageSetPrefs;
    /**
     * True when the launching intent carries 'isFromStart'; with it, back shows the exit dialog
     * even after a language is set.
     */
    public boolean fromStart;
    public boolean languageSet;
    /**
     * A new dialog is built and stored here on each back press that takes the dialog path,
     * replacing any earlier instance.
     */
    public AlertDialog exitDialog;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper.onAttach, with 'en' as the extra argument,
        // before the framework resolves resources from it.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    /**
     * Set to true only when back is pressed while no language has been set; nothing in this file
     * sets it back to false.
     */
    public boolean backPressed = false;

    @Override
    public final void onBackPressed() {
        if (!languageSet) {
            backPressed = true;
            AdsPreferences prefs = new AdsPreferences(this);
            if (prefs.isLanguageNativeAdsOn()) {
                // Runs before the dialog is built, and only while the language-screen native ad
                // setting is on.
                nativeAdsEmpty();
            }
        }

        if (!languageSet || fromStart) {
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_exit, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(LanguageActivity.this);

            TextView cancelButton = dialogView.findViewById(R.id.buttonCancel);
            TextView exitButton = dialogView.findViewById(R.id.buttonOk);

            // Indices 0 and 1 tell IndexedClickListener which of the two dialog buttons was
            // tapped.
            cancelButton.setOnClickListener(new IndexedClickListener(this, 0));
            exitButton.setOnClickListener(new IndexedClickListener(this, 1));

            builder.setView(dialogView);

            exitDialog = builder.create();


            // A transparent background inset by 40 pixels on each side leaves only the inflated
            // dialog_exit layout visible, with a margin around it.
            ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
            InsetDrawable inset = new InsetDrawable(back, 40);
            exitDialog.getWindow().setBackgroundDrawable(inset);
            exitDialog.show();
        } else {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the views can be checked and wrapped in LanguageBinding
        // before setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        View adsDividerView = ViewFinder.findChildViewById(root, R.id.adsDivider);
        FrameLayout frameBanner = (FrameLayout) ViewFinder.findChildViewById(root, R.id.frame_banner);
        FrameLayout frameNative = (FrameLayout) ViewFinder.findChildViewById(root, R.id.frameNative);
        ImageView imgBack = (ImageView) ViewFinder.findChildViewById(root, R.id.imgBack);
        ImageView imgDone = (ImageView) ViewFinder.findChildViewById(root, R.id.imgDone);
        RadioButton radioEnglish = (RadioButton) ViewFinder.findChildViewById(root, R.id.imgradio1);
        RadioButton radioIndonesian = (RadioButton) ViewFinder.findChildViewById(root, R.id.imgradio10);
        RadioButton radioSpanish = (RadioButton) ViewFinder.findChildViewById(root, R.id.imgradio2);
        RadioButton radioGerman = (RadioButton) ViewFinder.findChildViewById(root, R.id.imgradio3);
        RadioButton radioFrench = (RadioButton) ViewFinder.findChildViewById(root, R.id.imgradio4);
        RadioButton radioRussian = (RadioButton) ViewFinder.findChildViewById(root, R.id.imgradio5);
        RadioButton radioHindi = (RadioButton) ViewFinder.findChildViewById(root, R.id.imgradio6);
        RadioButton radioFilipino = (RadioButton) ViewFinder.findChildViewById(root, R.id.imgradio7);
        RadioButton radioChinese = (RadioButton) ViewFinder.findChildViewById(root, R.id.imgradio8);
        RadioButton radioItalian = (RadioButton) ViewFinder.findChildViewById(root, R.id.imgradio9);
        LinearLayout nativeAdCard = (LinearLayout) ViewFinder.findChildViewById(root, R.id.native_ad_PE_card);
        RelativeLayout rlChinese = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.rlChinese);
        RelativeLayout rlEnglish = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.rlEnglish);
        RelativeLayout rlFilipino = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.rlFilipino);
        RelativeLayout rlFrench = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.rlFrench);
        RelativeLayout rlGerman = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.rlGerman);
        RelativeLayout rlHindi = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.rlHindi);
        RelativeLayout rlItalian = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.rlItalian);
        RelativeLayout rlRussian = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.rlRussian);
        RelativeLayout rlSpanish = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.rlSpanish);
        RelativeLayout rlTurkish = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.rlTurkish);

        // Every listed view is required; the first missing one is reported by its resource name
        View[] requiredViews = {
                adsDividerView,
                (MaterialCardView) ViewFinder.findChildViewById(root, R.id.cardViewADs),
                (TextView) ViewFinder.findChildViewById(root, R.id.folder_selector),
                frameBanner,
                frameNative,
                (ImageView) ViewFinder.findChildViewById(root, R.id.img1),
                (ImageView) ViewFinder.findChildViewById(root, R.id.img10),
                (ImageView) ViewFinder.findChildViewById(root, R.id.img2),
                (ImageView) ViewFinder.findChildViewById(root, R.id.img3),
                (ImageView) ViewFinder.findChildViewById(root, R.id.img4),
                (ImageView) ViewFinder.findChildViewById(root, R.id.img5),
                (ImageView) ViewFinder.findChildViewById(root, R.id.img6),
                (ImageView) ViewFinder.findChildViewById(root, R.id.img7),
                (ImageView) ViewFinder.findChildViewById(root, R.id.img8),
                (ImageView) ViewFinder.findChildViewById(root, R.id.img9),
                imgBack,
                imgDone,
                radioEnglish,
                radioIndonesian,
                radioSpanish,
                radioGerman,
                radioFrench,
                radioRussian,
                radioHindi,
                radioFilipino,
                radioChinese,
                radioItalian,
                (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.llToolbar),
                nativeAdCard,
                (RadioGroup) ViewFinder.findChildViewById(root, R.id.radioGroup),
                rlChinese,
                rlEnglish,
                rlFilipino,
                rlFrench,
                rlGerman,
                rlHindi,
                rlItalian,
                rlRussian,
                rlSpanish,
                rlTurkish
        };
        // Parallel to requiredViews: the ID at position k here must belong to the view at position
        // k there, or the error message names the wrong view.
        int[] requiredIds = {
                R.id.adsDivider,
                R.id.cardViewADs,
                R.id.folder_selector,
                R.id.frame_banner,
                R.id.frameNative,
                R.id.img1,
                R.id.img10,
                R.id.img2,
                R.id.img3,
                R.id.img4,
                R.id.img5,
                R.id.img6,
                R.id.img7,
                R.id.img8,
                R.id.img9,
                R.id.imgBack,
                R.id.imgDone,
                R.id.imgradio1,
                R.id.imgradio10,
                R.id.imgradio2,
                R.id.imgradio3,
                R.id.imgradio4,
                R.id.imgradio5,
                R.id.imgradio6,
                R.id.imgradio7,
                R.id.imgradio8,
                R.id.imgradio9,
                R.id.llToolbar,
                R.id.native_ad_PE_card,
                R.id.radioGroup,
                R.id.rlChinese,
                R.id.rlEnglish,
                R.id.rlFilipino,
                R.id.rlFrench,
                R.id.rlGerman,
                R.id.rlHindi,
                R.id.rlItalian,
                R.id.rlRussian,
                R.id.rlSpanish,
                R.id.rlTurkish
        };
        // A bad layout fails here at creation instead of later at a cast or click. Example: if
        // img3 is absent, k = 8, and the message ends in its full resource name in the
        // 'package:id/img3' form.
        for (int k = 0; k < requiredViews.length; k++) {
            if (requiredViews[k] == null) {
                String resourceName = root.getResources().getResourceName(requiredIds[k]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        // Built only after every entry passed the null check, so later code uses binding fields
        // directly. The root is cast to RelativeLayout, so the layout's top element must be one.
        binding = new LanguageBinding((RelativeLayout) root, adsDividerView, frameBanner, frameNative,
                imgBack, imgDone, radioEnglish, radioIndonesian, radioSpanish, radioGerman, radioFrench,
                radioRussian, radioHindi, radioFilipino, radioChinese, radioItalian, nativeAdCard,
                rlChinese, rlEnglish, rlFilipino, rlFrench, rlGerman, rlHindi, rlItalian, rlRussian,
                rlSpanish, rlTurkish);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Log a custom event
        Bundle params = new Bundle();
        params.putString("language_screen", "language_screen_open");
        mFirebaseAnalytics.logEvent("language_screen_open", params);
        setContentView(binding.rootView);
        // gettingAppData runs only when Myapplication.isAdLoading is false at creation time.
        if (!Myapplication.isAdLoading) {
            gettingAppData();
        }
        fromStart = getIntent().getBooleanExtra("isFromStart", false);
        languagePrefs = getSharedPreferences("language", MODE_PRIVATE);
        languageSetPrefs = getSharedPreferences("LanguageSet", MODE_PRIVATE);
        languageSet = languageSetPrefs.getBoolean("isLanguageSet", false);
        // First-run branch: back arrow hidden plus an ad area; the else branch hides the native ad
        // card and shows the back arrow.
        if (!languageSet) {
            binding.imgBack.setVisibility(View.GONE);
            // nativeLoad starts only when adLoadedState holds no value yet; an existing value is
            // delivered to the observer registered below once it becomes active.
            if (Myapplication.adLoadedState.getValue() == null) {
                nativeLoad();
            }
            // These lookups return the same views already held in binding, because setContentView
            // used binding.rootView; note frame_native here holds frame_banner.
            FrameLayout frame_native = findViewById(R.id.frame_banner);
            final MaterialCardView cardViewADs = findViewById(R.id.cardViewADs);
            final FrameLayout frameNatives = findViewById(R.id.frameNative);
            View adsDivider = findViewById(R.id.adsDivider);
            AdsPreferences adsPreferences = new AdsPreferences(this);
            // With the setting on, the banner frame is hidden and the card shows a BIG loading
            // placeholder. NativeAdObserver, tagged 4, then handles adLoadedState changes while
            // this activity is active. Otherwise the card is hidden and a small banner is loaded
            // into frame_banner.
            if (adsPreferences.isLanguageNativeAdsOn()) {
                frame_native.setVisibility(View.GONE);
                NativeAds ads = new NativeAds(this);
                cardViewADs.setVisibility(View.VISIBLE);
                ads.showLoadingLayoutNative(frameNatives, NativeType.BIG);
                Myapplication.adLoadedState.observe(this, new NativeAdObserver(this, ads, frameNatives, cardViewADs, 4));
            } else {
                cardViewADs.setVisibility(View.GONE);
                loadSmallBannerADs(frame_native, adsDivider);
            }

            Handler mHandler = new Handler(Looper.myLooper());
            // DelayedTask with code 14 runs on this thread's looper 800 ms later, and is posted
            // only on the first-run path.
            mHandler.postDelayed(new DelayedTask(14, this), 800);
        } else {
            binding.nativeAdCard.setVisibility(View.GONE);
            binding.imgBack.setVisibility(View.VISIBLE);
        }

        binding.imgBack.setOnClickListener(new IndexedClickListener(this, 5));
        // Falls back to 'en' when nothing is stored; a code matching no case leaves every radio
        // button unchecked.
        selectedLanguage = languagePrefs.getString("selectedlanguage", "en");
        switch (selectedLanguage) {
            case "en":
                binding.radioEnglish.setChecked(true);
                break;
            case "es":
                binding.radioSpanish.setChecked(true);
                break;
            case "de":
                binding.radioGerman.setChecked(true);
                break;
            case "fr":
                binding.radioFrench.setChecked(true);
                break;
            case "ru":
                binding.radioRussian.setChecked(true);
                break;
            case "hi":
                binding.radioHindi.setChecked(true);
                break;
            case "fil":
                binding.radioFilipino.setChecked(true);
                break;
            case "zh":
                binding.radioChinese.setChecked(true);
                break;
            case "it":
                binding.radioItalian.setChecked(true);
                break;
            case "in":
                binding.radioIndonesian.setChecked(true);
                break;
        }
        // The confirm button's listener (index 2) is the only one in this file that receives the
        // FirebaseAnalytics instance.
        binding.imgDone.setOnClickListener(new ItemClickListener(this, 2, mFirebaseAnalytics));
        // The whole row is tappable, not just the radio button; the row's listener unchecks the
        // other languages.
        binding.rlEnglish.setOnClickListener(new IndexedClickListener(this, 6));
        binding.rlSpanish.setOnClickListener(new IndexedClickListener(this, 7));
        binding.rlGerman.setOnClickListener(new IndexedClickListener(this, 8));
        binding.rlFrench.setOnClickListener(new IndexedClickListener(this, 9));
        binding.rlRussian.setOnClickListener(new IndexedClickListener(this, 10));
        binding.rlHindi.setOnClickListener(new IndexedClickListener(this, 11));
        binding.rlFilipino.setOnClickListener(new IndexedClickListener(this, 12));
        // Indices do not follow list order: the Chinese, Italian and Turkish rows use 2, 3 and 4,
        // the others 6 through 12. Reordering rows must keep each index paired with its row.
        binding.rlChinese.setOnClickListener(new IndexedClickListener(this, 2));
        binding.rlItalian.setOnClickListener(new IndexedClickListener(this, 3));
        binding.rlTurkish.setOnClickListener(new IndexedClickListener(this, 4));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs on every pause, so the locale matches whatever is stored when the screen loses
        // focus. The default here is '' rather than 'en', so with nothing stored LocaleHelper
        // receives an empty code.
        SharedPreferences languagePrefs = getSharedPreferences("language", MODE_PRIVATE);
        String selectedLanguage = languagePrefs.getString("selectedlanguage", "");
        LocaleHelper.setLocale(this, selectedLanguage);
    }
}
