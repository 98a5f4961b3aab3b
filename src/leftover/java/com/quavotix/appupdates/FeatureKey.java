/*
 * Pairs a ServiceKey with an ApiFeature as a value key. equals compares both parts through
 * FontTarget.equal, hashCode hashes the same two fields in order, and toString lists them by name.
 */
package com.quavotix.appupdates;

import java.util.Arrays;

public final class FeatureKey {
    public final ApiFeature feature;
    public final ServiceKey key;

    public FeatureKey(ServiceKey key, ApiFeature feature) {
        this.key = key;
        this.feature = feature;
    }

    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof FeatureKey)) {
            FeatureKey featureKey = (FeatureKey) obj;
            if (FontTarget.equal(this.key, featureKey.key) && FontTarget.equal(this.feature, featureKey.feature)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same two fields as equals, so equal keys hash alike, as hash-based maps and
        // sets require.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    public final String toString() {
        FieldStringBuilder helper = new FieldStringBuilder(this);
        helper.add("key", this.key);
        helper.add("feature", this.feature);
        return helper.toString();
    }
}
