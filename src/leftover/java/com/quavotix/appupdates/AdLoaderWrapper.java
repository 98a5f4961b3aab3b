/*
 * Wraps a remote rewarded-ad object built through an injected component. The constructor takes the
 * component from the factory's parent and pulls the remote ad from its provider. registerCallbacks
 * attaches a listener proxy and a value wrapper, and loadAd forwards the request with a
 * load-callback proxy. Remote failures are logged, never thrown.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoaderWrapper implements AdLoader {
  public final RemoteAd remoteAd;
  public final long timeoutMillis;
  public final Dispatcher adListener;

  public AdLoaderWrapper(long timeoutMillis, Context context, Dispatcher adListener, AdComponent remoteAdFactory, String adUnitId) {
    this.timeoutMillis = timeoutMillis;
    this.adListener = adListener;
    remoteAdFactory = remoteAdFactory.parent;
    // getClass() throws NullPointerException on a null context before the component is built.
    context.getClass();
    this.remoteAd = (RemoteAd) ((InstanceProvider) new RewardedAdComponent(remoteAdFactory, context, adUnitId).adProvider).get();
  }

  @Override
  public void registerCallbacks() {
    try {
      remoteAd.setAdListener(new RewardedAdListenerProxy(this));
      remoteAd.attachWrapper(new ValueWrapper(null));
    } catch (RemoteException e) {
      Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public void loadAd(PermissionRequest adRequest) {
    try {
      remoteAd.requestAd(adRequest, new AdLoadCallbackProxy(this));
    } catch (RemoteException e) {
      Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public void onPause() {
  }

}
