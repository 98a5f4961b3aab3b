/*
 * Dialog base class that reports its own create, start and stop to AndroidX lifecycle observers
 * and routes back presses through the backCallback object. Whichever of getLifecycle, onCreate or
 * onStart runs first creates the LifecycleRegistry. The registry is driven to created, then
 * resumed, then destroyed, and onStop drops it so the next showing starts with a new one.
 */
package com.quavotix.appupdates;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.b;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class LifecycleDialog extends Dialog implements LifecycleOwner, DialogComponent {

    /**
     * Null until first needed and again after onStop; observers added to one instance are not
     * carried over to the next.
     */
    public LifecycleRegistry lifecycleRegistry;

    public final b backCallback = new b(new DialogTask(1, this));

    public LifecycleDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Static route for other classes to reach the platform's default back handling, which only
     * this class can call through super.
     */
    public static void invokeSuperOnBackPressed(LifecycleDialog lifecycleDialog) {
        lifecycleDialog.superOnBackPressed();
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry != null) {
            return lifecycleRegistry;
        }
        LifecycleRegistry registry = new LifecycleRegistry(this);
        this.lifecycleRegistry = registry;
        return registry;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 13 and later the back callback is given the window's OnBackInvokedDispatcher
        // before c() is called on it.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            b dispatcher = this.backCallback;
            dispatcher.e = onBackInvokedDispatcher;
            dispatcher.c();
        }
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override // android.app.Dialog
    public void onStart() {
        super.onStart();
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        // Sends ON_RESUME directly, and the registry passes its observers through STARTED on the
        // way to RESUMED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override // android.app.Dialog
    public void onStop() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        // ON_DESTROY is dispatched before the registry is discarded and before the platform onStop
        // runs. A destroyed registry cannot move again, which is why the field is reset.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        this.backCallback.b();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
