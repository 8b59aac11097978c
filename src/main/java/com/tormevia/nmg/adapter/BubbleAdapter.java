/*
 * Feeds a RecyclerView with Bubble rows. It inflates item_bubble into a BubbleViewHolder and fills
 * that holder on each bind. Every bind reads the enable-bubble-icons preference from the current
 * UserSession, so each row shows either the icon layout or the plain text layout according to the
 * setting at the moment it is bound. Clicks go to an ItemClickListener built from this adapter,
 * the row position and its bubble, and that listener reaches the hosting page through the fragment
 * field.
 */
package com.tormevia.nmg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.tormevia.nmg.fragment.FragmentMarker;
import com.tormevia.nmg.model.Bubble;
import com.tormevia.nmg.utils.AppConfig;
import com.tormevia.nmg.utils.AppPreferences;

import app.player.UserSession;

import hk.orientalsunday.mobileapp.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

public final class BubbleAdapter extends Adapter {
    public final FragmentMarker fragment;
    /**
     * Starts empty, and getItemCount and onBindViewHolder read it live, so changes appear only
     * after the RecyclerView is told to refresh.
     */
    public final ArrayList<Bubble> bubbles;

    public BubbleAdapter(FragmentMarker fragment) {
        this.fragment = fragment;
        this.bubbles = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.bubbles.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        BubbleViewHolder bubbleViewHolder = (BubbleViewHolder) holder;
        Object obj = this.bubbles.get(i);
        Bubble bubble = (Bubble) obj;
        AppPreferences preferences = UserSession.getInstance().getPreferences();
        boolean showIcons = preferences.getEnableBubbleIcons();
        Lazy iconLazy = bubbleViewHolder.imvBubbleIcon;
        Object value = iconLazy.getValue();
        ((AppCompatImageView) value).setVisibility(showIcons ? 0 : 8);
        Object value1 = bubbleViewHolder.layoutBubbleWithIcon.getValue();
        ((View) value1).setVisibility(showIcons ? 0 : 8);
        Lazy noIconLazy = bubbleViewHolder.txtBubbleNoIcon;
        Object value2 = noIconLazy.getValue();
        ((AppCompatTextView) value2).setVisibility(!showIcons ? 0 : 8);
        // Both text views always get the name, so whichever layout is visible already has its
        // text.
        Object value3 = noIconLazy.getValue();
        ((AppCompatTextView) value3).setText(bubble.getName());
        Object value4 = bubbleViewHolder.txtBubbleText.getValue();
        ((AppCompatTextView) value4).setText(bubble.getName());
        if (showIcons) {
            Object value5 = iconLazy.getValue();
            // The image is requested only when icons are shown, and its corners are rounded by 8dp
            // converted to pixels.
            BaseRequestOptions request = Glide.with((AppCompatImageView) value5).load(bubble.getIcon());
            int radius = (int) AppConfig.dpToPx(8.0F);
            RequestBuilder builder = (RequestBuilder) request.transform(new RoundedCorners(radius));
            Object value6 = iconLazy.getValue();
            builder.into((AppCompatImageView) value6);
        }
        // The listener keeps the position i from this bind, so it reports that position until the
        // row is bound again.
        bubbleViewHolder.itemView.setOnClickListener(new ItemClickListener(this, i, bubble));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bubble, parent, false);
        return new BubbleViewHolder(view);
    }
}
