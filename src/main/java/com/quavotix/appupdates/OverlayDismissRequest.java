/*
 * Immutable value pairing a session token with an app id; equality, hashing and the text form all
 * use both fields.
 */
package com.quavotix.appupdates;

public final class OverlayDismissRequest {
    public final String sessionToken;
    public final String appId;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OverlayDismissRequest) {
            OverlayDismissRequest overlayDismissRequest = (OverlayDismissRequest) obj;
            String str = this.sessionToken;
            // Both fields are compared null-safely: two nulls match, while a null and a non-null
            // do not.
            if (str == null ? overlayDismissRequest.sessionToken == null : str.equals(overlayDismissRequest.sessionToken)) {
                String str2 = this.appId;
                if (str2 == null ? overlayDismissRequest.appId == null : str2.equals(overlayDismissRequest.appId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.sessionToken;
        int i = 0;
        // A null field hashes as 0, so equal requests always produce equal hashes.
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.appId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Mixes the token's hash with 1000003 before folding in the app id, so swapping the two
        // values generally changes the hash.
        return ((hashCode ^ 1000003) * 1000003) ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OverlayDisplayDismissRequest{sessionToken=");
        sb.append(this.sessionToken);
        sb.append(", appId=");
        // Null fields print as "null", for example OverlayDisplayDismissRequest{sessionToken=t1,
        // appId=null}.
        return sb.append(this.appId).append("}").toString();
    }

    public OverlayDismissRequest(String sessionToken, String appId) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }
}
