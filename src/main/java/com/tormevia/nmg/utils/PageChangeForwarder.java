/*
 * Wraps a ViewPager2 page-change callback: scroll events pass straight to the delegate, while a
 * page selection first updates PageTagStore.INSTANCE and only then reaches the delegate. The tag
 * provider, which may be null, maps a position to a Bundle holding a tag name and a tag list.
 */
package com.tormevia.nmg.utils;

import android.os.Bundle;

import java.util.ArrayList;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards page change callbacks to a delegate and publishes the tags of the selected page.
 */
public final class PageChangeForwarder extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2.OnPageChangeCallback delegate;
    public final Function1 tagProvider;

    public PageChangeForwarder(ViewPager2.OnPageChangeCallback delegate, Function1 tagProvider) {
        this.delegate = delegate;
        this.tagProvider = tagProvider;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        delegate.onPageScrollStateChanged(state);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        Function1 tagProvider = this.tagProvider;
        Bundle bundle;
        Unit result;
        // A null provider or a null Bundle skips publishing and falls through to the clear below;
        // a missing key gives null for that entry.
        if (tagProvider != null && (bundle = (Bundle) tagProvider.invoke(position)) != null) {
            String string = bundle.getString("tag_name");
            ArrayList parcelableArrayList = bundle.getParcelableArrayList("tag_list");
            PageTagStore.INSTANCE.update(string, parcelableArrayList);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // No tags for this page: clear the previous ones
        if (result == null) {
            PageTagStore.INSTANCE.update(null, null);
        }
        // Runs after the store update, so the store already holds the new page's tags when the
        // delegate is called.
        this.delegate.onPageSelected(position);
    }
}
