/*
 * Retrofit service with one call that sends an app name string.
 */
package com.ads.module.adutills;

import com.quavotix.appupdates.cz1;
import com.quavotix.appupdates.rf0;

import retrofit2.Call;

public interface  ApiService
{
	@rf0
	Call<Response>
	getUsers(@cz1 String appName);
}
