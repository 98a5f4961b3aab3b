/*
 * Exposes a native string method from a library loaded at class initialization.
 */
package com.ads.module.adutills;

public class AppEncrypt
{
	static
	{
		System.loadLibrary("untitledNew");
	}

	public native String hashTagBaseURL();
}
