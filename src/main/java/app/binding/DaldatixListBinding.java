/*
 * Holds the root, list and title views of a titled list layout. It does no lookup of its own,
 * because callers pass the views in already found.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DaldatixListBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    public DaldatixListBinding(LinearLayoutCompat rootView, RecyclerView recyclerView, AppCompatTextView titleView, int i) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        // The LinearLayoutCompat root is the view to place on screen.
        return this.rootView;
    }
}
