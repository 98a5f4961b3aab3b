/*
 * Adjusts system bar appearance for a window through both its WindowInsetsController and the older
 * decor-view system UI visibility flags. The constructor captures the window's controller once.
 * Each setter updates a visibility bit and then the controller appearance, so both mechanisms
 * agree.
 */
package com.quavotix.appupdates;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerApi30 extends WindowInsetsControllerBase {
    public final WindowInsetsController insetsController;
    public final Window window;

    public WindowInsetsControllerApi30(Window window) {
        super(3);
        WindowInsetsController insetsController = window.getInsetsController();
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override
    public final boolean isLightStatusBars() {
        // Bit 8 is the controller's light-status-bars appearance flag; other appearance bits are
        // ignored.
        return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void setFullscreen(boolean z) {
        WindowInsetsController windowInsetsController = this.insetsController;
        Window window = this.window;
        // Despite the method name, the bit toggled is 16, the light-navigation-bar flag; clearing
        // uses -17, which is ~16, so other visibility bits survive.
        if (z) {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            InsetsAppearance.addNavigationBarsAppearance(windowInsetsController);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
        }
        InsetsAppearance.clearNavigationBarsAppearance(windowInsetsController);
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        WindowInsetsController windowInsetsController = this.insetsController;
        Window window = this.window;
        // 8192 is the light-status-bar flag and -8193 its complement, e.g. visibility 8192|1024
        // becomes 1024 when cleared.
        if (z) {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            InsetsAppearance.addStatusBarsAppearance(windowInsetsController);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
        }
        InsetsAppearance.clearStatusBarsAppearance(windowInsetsController);
    }
}
