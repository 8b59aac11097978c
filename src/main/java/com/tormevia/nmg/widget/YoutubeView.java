/*
 * FrameLayout that inflates item_youtube, adds it as a child and ties the YouTubePlayerView inside
 * it to a given Lifecycle. The constructor requires youtube_player_view and wraps the root and the
 * player in a MultiViewBinding. It then registers the player as an observer of the lifecycle, so
 * the player receives that lifecycle's events.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.binding.MultiViewBinding;
import kotlin.jvm.internal.Intrinsics;
import hk.orientalsunday.mobileapp.R;
import androidx.viewbinding.ViewBindings;

public final class YoutubeView extends FrameLayout {

    public final Context mContext;

    public final MultiViewBinding binding;

    public YoutubeView(Context context, Lifecycle lifeCyle) {
        // Passes null attributes, so the view reads no XML attributes. Without a (Context,
        // AttributeSet) constructor, layout inflation cannot create it, and it has to be built in
        // code with a Lifecycle.
        super(context, null);
        Intrinsics.checkNotNullParameter(lifeCyle, "lifeCyle");
        this.mContext = context;
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_youtube, this, false);
        addView(inflate);
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(inflate, R.id.youtube_player_view);
        if (youTubePlayerView != null) {
            MultiViewBinding multiViewBinding = new MultiViewBinding((RelativeLayout) inflate, youTubePlayerView, 3);
            this.binding = multiViewBinding;
            // The player is registered after the binding is built. A lifecycle that is already
            // past its initial state brings a newly added observer up to its current state.
            lifeCyle.addObserver(youTubePlayerView);
            return;
        }
        String resourceName = inflate.getResources().getResourceName(R.id.youtube_player_view);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Context getMContext() {
        return mContext;
    }
}
