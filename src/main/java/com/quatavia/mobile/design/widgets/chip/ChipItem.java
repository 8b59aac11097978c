/*
 * Declares the title string that each chip entry supplies; DemoChipData implements it.
 */
package com.quatavia.mobile.design.widgets.chip;

public interface ChipItem {
    String getTitle();
}
