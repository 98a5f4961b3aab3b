/*
 * Supplies HttpRequest objects and the WebView CookieManager. createRequest forwards its arguments
 * to HttpRequest with a fixed final 1. getCookieManager returns null under uid 0 or 1000, or when
 * getInstance throws, and then reports the error to both RemoteErrorLogger and the app logger. The
 * constructor passes 13 and 0 to PlatformBase.
 */
package com.quavotix.appupdates;

import android.webkit.CookieManager;

public class WebCookieHelper extends PlatformBase {
    public HttpRequest createRequest(RequestConfig requestConfig, RequestOptions requestOptions, boolean z, ResponseCallback responseCallback) {
        return new HttpRequest(requestConfig, requestOptions, z, responseCallback, 1);
    }

    public final CookieManager getCookieManager() {
        ConfigUtils configUtils = AppConfig.instance.configUtils;
        int myUid = android.os.Process.myUid();
        // No CookieManager for the root or system uid
        if (myUid == 0 || myUid == 1000) {
            return null;
        }
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            RemoteErrorLogger.logError("Failed to obtain CookieManager.", th);
            AppConfig.instance.logger.logError("ApiLevelUtil.getCookieManager", th);
            return null;
        }
    }

    public WebCookieHelper() {
        super(13, 0);
    }
}
