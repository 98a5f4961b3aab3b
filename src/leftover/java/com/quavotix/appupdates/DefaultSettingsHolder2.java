/*
 * Concrete final subtype of SettingsHolderBase that adds no members.
 */
package com.quavotix.appupdates;

public final class DefaultSettingsHolder2 extends SettingsHolderBase {}
