/*
 * Holds one value per rectangle corner; the constructor takes them in the order top-left,
 * bottom-left, top-right, bottom-right.
 */
package com.quavotix.appupdates;

public final class Corners {
    public static final g ZERO = new g(0.0f);
    public final qu topLeft, topRight, bottomRight, bottomLeft;
    public Corners(qu topLeft, qu bottomLeft, qu topRight, qu bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
