/*
 * Holds integer identifiers for four custom view attributes, which R$styleable gathers into its
 * CenterRadioButton array.
 */
package com.priviren.domestic.common;

public final class R$attr {
    public static final int trb_drawable_size = 2130904034;
    public static final int trb_duration = 2130904035;
    public static final int trb_enable_animation = 2130904036;
    public static final int trb_scale_rate = 2130904037;

    private R$attr() {
    }
}
