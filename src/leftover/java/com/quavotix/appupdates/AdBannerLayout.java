/*
 * Wraps a given ad view in a frame sized from the first configured ad size. It keeps that view
 * pinned to the window's top edge and overlays optional header and footer text bars. create builds
 * the frame, adds the ad view, and registers the frame for layout and scroll callbacks when an
 * observer is found. It then stacks a RelativeLayout holding the text bars above the ad view. Both
 * callbacks read adView, so create sets it before any layout or scroll can fire.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

public final class AdBannerLayout extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final Context context;
    public View adView;

    public AdBannerLayout(Context context) {
        super(context);
        this.context = context;
    }

    public static AdBannerLayout create(Context context, View view, AdConfig adConfig) {
        AdBannerLayout adBannerLayout = new AdBannerLayout(context);
        if (!adConfig.adSizes.isEmpty()) {
            Resources resources = adBannerLayout.context.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    // Only the first size is used, converted from dp to px by screen density:
                    // 320x50 at density 2.0 gives 640x100 px. With no sizes, resources or metrics,
                    // no layout params are set.
                    AdSize adSize = (AdSize) adConfig.adSizes.get(0);
                    float f = displayMetrics.density;
                    adBannerLayout.setLayoutParams(new LayoutParams((int) (((float) adSize.width) * f), (int) (f * ((float) adSize.height))));
                }
            }
        }
        adBannerLayout.adView = view;
        adBannerLayout.addView(view);
        ViewObserverHelper observerHelper = AppConfig.instance.observerHelper;
        LayoutObserverAttacher layoutObserverAttacher = new LayoutObserverAttacher(adBannerLayout, adBannerLayout);
        // Each listener is attached only when a ViewTreeObserver is found; otherwise that callback
        // never runs.
        ViewTreeObserver n = layoutObserverAttacher.findObserver();
        if (n != null) {
            layoutObserverAttacher.attach(n);
        }
        ScrollObserverAttacher scrollObserverAttacher = new ScrollObserverAttacher(adBannerLayout, adBannerLayout);
        ViewTreeObserver o = scrollObserverAttacher.findObserver();
        if (o != null) {
            scrollObserverAttacher.attach(o);
        }
        RelativeLayout relativeLayout = new RelativeLayout(adBannerLayout.context);
        JSONObject jSONObject = adConfig.overlayConfig;
        JSONObject optJSONObject = jSONObject.optJSONObject("header");
        if (optJSONObject != null) {
            adBannerLayout.addBannerText(optJSONObject, relativeLayout, 10);
        }
        JSONObject optJSONObject2 = jSONObject.optJSONObject("footer");
        if (optJSONObject2 != null) {
            adBannerLayout.addBannerText(optJSONObject2, relativeLayout, 12);
        }
        // Added after the ad view, so the header and footer bars draw on top of it.
        adBannerLayout.addView(relativeLayout);
        return adBannerLayout;
    }

    /**
     * Builds one centered white-on-black bar from the keys text, text_size (sp, default 11),
     * padding and height (dp, defaults 0 and 15); fractional dp values are truncated before
     * conversion.
     */
    public final void addBannerText(JSONObject jSONObject, RelativeLayout relativeLayout, int i) {
        TextView textView = new TextView(this.context);
        textView.setTextColor(-1);
        textView.setBackgroundColor(-16777216);
        textView.setGravity(17);
        textView.setText(jSONObject.optString("text", ""));
        textView.setTextSize((float) jSONObject.optDouble("text_size", 11.0d));
        int optDouble = (int) jSONObject.optDouble("padding", 0.0d);
        DisplayServices services = DisplayServices.instance;
        DisplayUtils displayUtils = services.displayUtils;
        int k = DisplayUtils.dpToPx(this.context, optDouble);
        textView.setPadding(0, k, 0, k);
        DisplayUtils displayUtils2 = services.displayUtils;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, DisplayUtils.dpToPx(this.context, (int) jSONObject.optDouble("height", 15.0d)));
        // The rule from create is 10 (ALIGN_PARENT_TOP) or 12 (ALIGN_PARENT_BOTTOM), anchoring
        // this full-width bar to that edge.
        layoutParams.addRule(i);
        relativeLayout.addView(textView, layoutParams);
    }

    @Override
    public final void onGlobalLayout() {
        int[] iArr = new int[2];
        getLocationInWindow(iArr);
        // Cancels the frame's window offset: if the frame sits at window y=300, the ad view moves
        // to -300 and its top stays at the window's top.
        adView.setY((float) (-iArr[1]));
    }

    @Override
    public final void onScrollChanged() {
        int[] iArr = new int[2];
        getLocationInWindow(iArr);
        // Repeats the layout correction because scrolling moves the frame without a new layout
        // pass.
        adView.setY((float) (-iArr[1]));
    }
}
