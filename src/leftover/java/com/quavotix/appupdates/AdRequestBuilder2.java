/*
 * Collects listeners and request options for a native ad loader, then turns them into a loader in
 * build. Listener setters write into a CallbackRegistry, and option setters write into one
 * AdRequestConfig. The ad listener is held apart in delegate. Build works out the requested ad
 * types and custom format ids from the registered listeners and adds a default ad size if none was
 * given. It then passes the config, the listeners and delegate to AdLoaderImpl. Setters may be
 * called in any order before build, but a later setter overwrites fields an earlier one set.
 */
package com.quavotix.appupdates;

import android.content.Context;

import java.util.ArrayList;

public final class AdRequestBuilder2 extends AdLoaderBuilderBase {
    public final Context context;
    public final AdComponent adUnit;
    public final AdRequestConfig requestParams = new AdRequestConfig();
    public AdListenerStub delegate;
    public final CallbackRegistry callbacks = new CallbackRegistry(5);

    public AdRequestBuilder2(AdComponentImpl adComponent, Context context, String adUnitId) {
        this.adUnit = adComponent;
        this.requestParams.adUnitId = adUnitId;
        this.context = context;
    }

    @Override
    public final void setUnifiedListener(UnifiedNativeListener listener) {
        this.callbacks.unifiedListener = listener;
    }

    @Override
    public final void setAppInstallListener(AppInstallAdListener listener) {
        CallbackRegistry registry = this.callbacks;
        registry.appInstallListener = listener;
    }

    @Override
    public final void setViewOptions(BooleanBinderParcel booleanBinderParcel) {
        AdRequestConfig config = this.requestParams;
        config.viewOptions = booleanBinderParcel;
        // A null parcel is still stored but leaves manualImpressions as it was. Otherwise the flag
        // follows the parcel's value, and setPublisherOptions may overwrite it later.
        if (booleanBinderParcel != null) {
            config.manualImpressions = booleanBinderParcel.value;
        }
    }

    @Override
    public final void setNativeOptions(NativeAdOptionsParcel options) {
        AdRequestConfig config = this.requestParams;
        config.nativeOptions = options;
    }

    @Override
    public final void addCustomFormat(String formatId, CustomFormatListener formatListener, CustomClickListener clickListener) {
        CallbackRegistry registry = this.callbacks;
        ((IndexedMap) registry.customFormatListeners).put(formatId, formatListener);
        // The click listener is optional; without one only the format listener is recorded under
        // formatId.
        if (clickListener != null) {
            ((IndexedMap) registry.customClickListeners).put(formatId, clickListener);
        }
    }

    @Override
    public final void setContentListener(ContentAdListener listener) {
        CallbackRegistry registry = this.callbacks;
        registry.contentListener = listener;
    }

    @Override
    public final void setAdListener(AdListenerStub listener) {
        this.delegate = listener;
    }

    @Override
    public final void setManagerOptions(ManagerOptionsParcel options) {
        AdRequestConfig config = this.requestParams;
        config.managerOptions = options;
    }

    @Override
    public final AdLoaderHandle build() {
        CallbackRegistry registry = this.callbacks;
        registry.getClass();
        ProviderConfig providerConfig = new ProviderConfig(registry);
        ArrayList adTypes = new ArrayList();
        // Each kind of registered listener adds its own number, as a string, in this fixed order.
        // For example, a unified listener plus one custom format gives ["6", "3"], and no
        // listeners give an empty list.
        if (providerConfig.unifiedListener != null) {
            adTypes.add(Integer.toString(6));
        }
        if (providerConfig.appInstallListener != null) {
            adTypes.add(Integer.toString(1));
        }
        if (providerConfig.contentListener != null) {
            adTypes.add(Integer.toString(2));
        }
        IndexedMap customFormats = providerConfig.customFormatListeners;
        if (!customFormats.isEmpty()) {
            adTypes.add(Integer.toString(3));
        }
        if (providerConfig.mediaListener != null) {
            adTypes.add(Integer.toString(7));
        }
        AdRequestConfig config = this.requestParams;
        config.nativeAdTypes = adTypes;
        // Custom format ids are copied in the map's index order, one per registered format
        // listener.
        ArrayList formatIds = new ArrayList(customFormats.size);
        for (int i = 0; i < customFormats.size; i++) {
            formatIds.add((String) customFormats.keyAt(i));
        }
        this.requestParams.customFormatIds = formatIds;
        // setBannerListener supplies a size. Without it a default size is created, so the loader
        // always gets one.
        if (this.requestParams.adSize == null) {
            this.requestParams.adSize = AdSizeParcel.createDefault();
        }
        return new AdLoaderImpl(this.context, this.adUnit, this.requestParams, providerConfig, this.delegate);
    }

    @Override
    public final void setBannerListener(IRemoteCallback iRemoteCallback, AdSizeParcel adSize) {
        this.callbacks.bannerListener = iRemoteCallback;
        this.requestParams.adSize = adSize;
    }

    @Override
    public final void setMediaListener(MediaContentListener listener) {
        CallbackRegistry registry = this.callbacks;
        registry.mediaListener = listener;
    }

    @Override
    public final void setPublisherOptions(PublisherOptionsParcel options) {
        AdRequestConfig config = this.requestParams;
        config.publisherOptions = options;
        if (options != null) {
            // Overrides manualImpressions just as setViewOptions does, so whichever of the two
            // last ran with a non-null argument decides it.
            config.manualImpressions = options.enabled;
            config.publisherBinder = options.binder;
        }
    }

    @Override
    public final void setInstreamOptions(InstreamOptionsParcel options) {
        AdRequestConfig config = this.requestParams;
        config.instreamOptions = options;
        // Video settings are replaced with the same fixed flags on every call, even when options
        // is null.
        config.videoSettings = new VideoSettings(false, true, false);
    }
}
