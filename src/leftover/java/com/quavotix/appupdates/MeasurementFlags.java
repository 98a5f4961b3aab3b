/*
 * Declares measurement boolean flags once, in the static initializer, through a FlagBuilder bound
 * to the content URI from ConfigUriProvider.
 */
package com.quavotix.appupdates;

import android.net.Uri;

public final class MeasurementFlags implements FlagProvider {
    public static final BooleanFlag audienceFilterRefreshFlag;
    public static final BooleanFlag useBundleEndTimestampFlag;
    public static final BooleanFlag useBundleTimestampFlag;

    static {
        Uri uri = ConfigUriProvider.getContentUri();
        FlagBuilder flagBuilder = new FlagBuilder(uri, false, true);
        flagBuilder.booleanFlag("measurement.service.audience.fix_skip_audience_with_failed_filters", true);
        // Each booleanFlag call pairs a key with its default value; these three default to false
        // and are exposed through the static fields.
        audienceFilterRefreshFlag = flagBuilder.booleanFlag("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampFlag = flagBuilder.booleanFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampFlag = flagBuilder.booleanFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
