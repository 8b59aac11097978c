package handlers;

import android.view.View;

import com.tormevia.nmg.adapter.MixedContentAdapter;

import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * A row's click listener that knows the row's index: for a MixedContentAdapter (kind 3) it hands the
 * clicked view and the item at that index to the adapter's impression callback.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Object owner;

    public IndexedClickListener(int index, int kind, Object owner) {
        this.index = index;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MixedContentAdapter adapter = (MixedContentAdapter) owner;
        Function2 callback = adapter.impressionCallback;
        List items = adapter.items;
        if (callback != null && items != null) {
            callback.invoke(view, items.get(index));
        }
    }
}
