/*
 * Holds the one TextView that is both the item's root view and its label.
 */
package com.tormevia.nmg.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.e2_2;

public final class BubbleViewHolder extends e2_2 {
    public final TextView label;

    public BubbleViewHolder(TextView label) {
        super(label);
        this.label = label;
    }
}
