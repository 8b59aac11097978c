/*
 * Supplies the pages of a walkthrough ViewPager, one image page for each entry in the
 * walkthrough_page_titles string array. Each page is inflated from guide_image_item, filled with a
 * drawable found by name, added to the container and returned as its own key. The context field
 * must be set before the pager asks for a count or a page.
 */
package com.tormevia.nmg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import hk.orientalsunday.mobileapp.R;

import java.util.Objects;

public final class WalkthroughPagerAdapter extends PagerAdapter {
    public Context context;

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Every key this adapter produces is a View, so each destroyed page is removed from the
        // container.
        if (obj instanceof View) {
            viewGroup.removeView((View) obj);
        }
    }

    @Override
    public final int getCount() {
        return this.context.getResources().getStringArray(R.array.walkthrough_page_titles).length;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Context context = this.context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.guide_image_item, null);
        // getIdentifier returns 0 for a name that does not exist, and getDrawable then throws, so
        // every title needs a matching walkthrough drawable.
        View findViewById = inflate.findViewById(R.id.image);
        // page drawables are numbered from 1: walkthrough_1, walkthrough_2, ...
        ((ImageView) findViewById)
                .setImageDrawable(context.getResources()
                .getDrawable(context.getResources()
                .getIdentifier("walkthrough_" + (i + 1), "drawable", context.getPackageName())));
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // This works because instantiateItem returns the page view itself as the key.
        return Objects.equals(view, obj);
    }
}
