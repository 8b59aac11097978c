package com.tormevia.nmg.utils;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Forwards page change callbacks to a delegate and publishes the tags of the selected page.
 */
public final class PageChangeForwarder extends androidx.viewpager2.widget.i_2 {
    public final androidx.viewpager2.widget.i_2 delegate;
    public final og.k_2 tagProvider;

    public PageChangeForwarder(androidx.viewpager2.widget.i_2 delegate, og.k_2 tagProvider) {
        this.delegate = delegate;
        this.tagProvider = tagProvider;
    }

    /**
     * Passed to the delegate unchanged; tags are not touched here.
     */
    @Override
    public final void a(int state) {
        delegate.a(state);
    }

    @Override
    public final void b(int position, float positionOffset, int positionOffsetPixels) {
        delegate.b(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void c(int position) {
        // A missing provider and a null Bundle both reach the clearing branch. Absent keys give a
        // null name or a null list.
        og.k_2 tagProvider = this.tagProvider;
        Bundle bundle;
        Unit result;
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
        // The store is updated before the delegate runs, so the delegate already sees the new
        // page's tags.
        this.delegate.c(position);
    }
}
