// Stand-in for AdMob's LoadAdError: the error every load of the ad stand-in reports.
package com.google.android.gms.ads;

public class LoadAdError {
    /** AdMob's code for a request that got no ad back. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
