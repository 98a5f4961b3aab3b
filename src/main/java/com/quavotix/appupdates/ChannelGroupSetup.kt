package com.quavotix.appupdates

/**
 * Runs before the push channel is set up. The channel belongs to no group, so there is nothing to
 * prepare.
 */
object ChannelGroupSetup {
    fun prepare() {
    }
}
