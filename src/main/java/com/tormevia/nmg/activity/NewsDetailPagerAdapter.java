package com.tormevia.nmg.activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

//-import com.tormevia.nmg.activity.newsdetail.NewsDetailActivity2;

/**
 * The constructor fixes the mode: kind 0 for MapSearchActivity and kind 1 for NewsDetailActivity2.
 */
public final class NewsDetailPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final int kind;
    public final BaseViewModelActivity activity;

    public NewsDetailPagerAdapter(MapSearchActivity mapSearchActivity, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.kind = 0;
        this.activity = mapSearchActivity;
    }

//-    public NewsDetailPagerAdapter(NewsDetailActivity2 newsDetailActivity2, FragmentActivity fragmentActivity) {
//-        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
//-        this.kind = 1;
//-        this.activity = newsDetailActivity2;
//-    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // Kind 0 always returns 2, whatever the activity's state.
                return 2;
//-            default:
                // The cast holds because only the second constructor sets kind 1, and it stores a
                // NewsDetailActivity2. An empty articles list gives 0.
//-                return ((NewsDetailActivity2) this.activity).articles.size();
        }
        return 0;
    }

    /** The map search's two pages: the listing (0) and the article preview (1). */
    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        return position == 0 ? new com.tormevia.nmg.fragment.MapSearchThumbnailsFragment()
                : new com.tormevia.nmg.fragment.MapSearchArticlePreviewFragment();
    }
}
