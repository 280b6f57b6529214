/*
 * Groups four attribute identifiers into the CenterRadioButton array, with index constants giving
 * each attribute's position in that array.
 */
package com.priviren.domestic.common;

public final class R$styleable {
    /**
     * The index constants below must match this order, with trb_scale_rate at element 3, so
     * reordering the array breaks every lookup by index.
     */
    public static final int[] CenterRadioButton = {R$attr.trb_drawable_size, R$attr.trb_duration, R$attr.trb_enable_animation, R$attr.trb_scale_rate};
    public static final int CenterRadioButton_trb_drawable_size = 0;
    public static final int CenterRadioButton_trb_duration = 1;
    public static final int CenterRadioButton_trb_enable_animation = 2;
    public static final int CenterRadioButton_trb_scale_rate = 3;

    private R$styleable() {
    }
}
