/*
 * Connects a dialog that shows a menu to that menu. List clicks run the chosen item's action, and
 * menu and back key presses close both the menu and the dialog. Other keys are tried as shortcuts.
 * Dismissing the dialog reports a full menu close through params, and a close of this menu, or of
 * all menus, dismisses the dialog.
 */
package com.quavotix.appupdates;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogMenuListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterCallback {
    public AppDialog dialog;
    public AlertParams params;
    public final MenuBuilder menu;

    public DialogMenuListener(MenuBuilder menu) {
        this.menu = menu;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // The dialog is dismissed when every menu is closing or when the closing menu is the one
        // this listener was built for.
        if (allMenusAreClosing || menu == this.menu) {
            Dialog2 dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AlertParams alertParams = this.params;
        MenuBuilder menuBuilder = this.menu;
        // The adapter is built from params on first use and kept for later clicks; which indexes
        // into it.
        if (alertParams.adapter == null) {
            alertParams.adapter = new ListAdapter2(alertParams);
        }
        MenuItemImpl item = alertParams.adapter.getItem(which);
        menuBuilder.performItemAction(item, null, 0);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        KeyEvent.DispatcherState keyDispatcherState;
        MenuBuilder menuBuilder = this.menu;
        // For the two key codes 82 and 4, an action 0 event with no repeat starts tracking on the
        // decor view's dispatcher state. A later action 1 event that is not cancelled and is still
        // tracked closes the menu and dismisses the dialog.
        if (keyCode == 82 || keyCode == 4) {
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null && (keyDispatcherState = decorView.getKeyDispatcherState()) != null) {
                        keyDispatcherState.startTracking(event, this);
                        return true;
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null && (keyDispatcherState = decorView2.getKeyDispatcherState()) != null && keyDispatcherState.isTracking(event)) {
                        menuBuilder.close(true);
                        dialogInterface.dismiss();
                        return true;
                    }
                }
            }
        }
        // Other keys, and the handled keys when there is no window, decor view or tracking, fall
        // through to the menu's shortcut lookup.
        return menuBuilder.performShortcut(keyCode, event, 0);
    }

    @Override
    public final boolean onSubMenuSelected(MenuBuilder menuBuilder) {
        return false;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.params.onCloseMenu(this.menu, true);
    }
}
