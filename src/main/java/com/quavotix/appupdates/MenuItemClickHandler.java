/*
 * For each menu item click, calls a named public method on a target object, where the method takes
 * one MenuItem. The method is resolved once by reflection in the constructor.
 */
package com.quavotix.appupdates;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES = {MenuItem.class};
    public final Object target;
    public final Method handler;

    public MenuItemClickHandler(String name, Object target) {
        this.target = target;
        Class<?> cls = target.getClass();
        try {
            // getMethod also finds inherited public methods. A missing or non-public method
            // becomes an InflateException naming the method and class, with the lookup error as
            // its cause.
            this.handler = cls.getMethod(name, PARAM_TYPES);
        } catch (Exception e) {
            InflateException inflateEx = new InflateException(new StringBuilder("Couldn't resolve menu item onClick handler ").append(name).append(" in class ").append(cls.getName()).toString());
            inflateEx.initCause(e);
            throw inflateEx;
        }
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            // Only a primitive boolean return is passed back. A method returning void or the boxed
            // Boolean runs, and the click then counts as handled.
            if (this.handler.getReturnType() == Boolean.TYPE) {
                return ((Boolean) this.handler.invoke(this.target, item)).booleanValue();
            }
            this.handler.invoke(this.target, item);
            return true;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
