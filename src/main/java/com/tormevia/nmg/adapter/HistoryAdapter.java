/*
 * Wraps a provider-based multi-type list adapter for HistoryWrapper items and exposes its
 * registration, data, header and footer operations under simpler names. Each item reports its own
 * row type, and the provider registered for that type draws it.
 */
package com.tormevia.nmg.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.tormevia.nmg.model.subscrpition.HistoryWrapper;

import java.util.List;

public final class HistoryAdapter extends BaseProviderMultiAdapter<HistoryWrapper> {
    @Override
    public final int getItemType(List data, int i) {
        // The returned type is matched against the providers added through addDelegate.
        return ((HistoryWrapper) data.get(i)).getType();
    }

    public final void addDelegate(BaseItemProvider<HistoryWrapper> delegate) {
        addItemProvider(delegate);
    }

    public final void setItems(List<HistoryWrapper> items) {
        setList(items);
    }

    public final boolean hasHeader() {
        return hasHeaderLayout();
    }

    public final boolean hasFooter() {
        return hasFooterLayout();
    }

    public final boolean isEmpty() {
        // Counts only data items, so header and footer views never make the list non-empty.
        return getData().isEmpty();
    }

    /** Sets the layout the footer views go in (the served adapter makes it in addFooterView and keeps it private). */
    public final void setFooterLayout(LinearLayout footerLayout) {
        try {
            java.lang.reflect.Field field = BaseQuickAdapter.class.getDeclaredField("mFooterLayout");
            field.setAccessible(true);
            field.set(this, footerLayout);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field is turned into an IllegalStateException that wraps
            // the reflective error.
            throw new IllegalStateException(e);
        }
    }
}
