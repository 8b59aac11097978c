/*
 * Turns a list of Bubble items into plain TextView chips for a RecyclerView on HomePage. o builds
 * each chip in code, m binds a bubble's name and a click listener to it, and c reports how many
 * items exist.
 */
package com.tormevia.nmg.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.e2_2;

import kotlin.jvm.internal.Intrinsics;

import com.tormevia.nmg.model.Bubble;
import com.tormevia.nmg.utils.AppConfig;

import compat.ContextHelper;

import hk.orientalsunday.mobileapp.R;

import java.util.ArrayList;
import java.util.Map;

public final class BubbleAdapter extends c1_2 {
    /**
     * Starts empty, so c() returns 0 and nothing is bound until bubbles are added; entries are
     * cast to Bubble when they are bound.
     */
    public final ArrayList items;
    public final HomePage page;

    public BubbleAdapter(HomePage page) {
        this.page = page;
        this.items = new ArrayList();
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final void m(e2_2 viewHolder, int position) {
        ArrayList items = this.items;
        BubbleViewHolder holder = (BubbleViewHolder)viewHolder;
        Object object1 = items.get(position);
        Intrinsics.checkNotNullExpressionValue(object1, "get(...)");
        Bubble bubble = (Bubble)object1;
        String bubbleName = bubble.getName();
        TextView label = holder.label;
        label.setText(bubbleName);
        // The listener captures this bind's position and bubble, so a recycled view gets a fresh
        // listener on every bind.
        label.setOnClickListener(new ActionClickListener(this.page, position, bubble));
    }

    @Override
    public final e2_2 o(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextView label = new TextView(parent.getContext());
        label.setTextSize(12.0f);
        label.setTextColor(ContextHelper.getColorStateList(parent.getContext(), R.color.color_bubble));
        Map values = AppConfig.values;
        // Padding is 16dp left and right and 8dp top and bottom, converted to pixels and truncated
        // to int.
        label.setPadding(((int)AppConfig.dpToPx(16.0f)), ((int)AppConfig.dpToPx(8.0f)), ((int)AppConfig.dpToPx(16.0f)), ((int)AppConfig.dpToPx(8.0f)));
        label.setBackground(ContextHelper.getDrawable(parent.getContext(), R.drawable.bg_bubble));
        return new BubbleViewHolder(label);
    }
}
