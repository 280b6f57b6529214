/*
 * Integer resource IDs for this module's color values, which code passes to Android resource
 * lookups instead of literal colors.
 */
package com.priviren.domestic.main;

public final class R$color {
    public static final int black = 2131034146;
    public static final int purple_200 = 2131034327;
    public static final int purple_500 = 2131034328;
    public static final int purple_700 = 2131034329;
    public static final int teal_200 = 2131034344;
    public static final int teal_700 = 2131034345;
    public static final int white = 2131034354;

    /**
     * Private constructor, so the holder cannot be instantiated from outside; only its static
     * fields are used.
     */
    private R$color() {
    }
}
