/*
 * Abstract base for a map search result row. It keeps the icon and label views and the values the
 * row shows, and subclasses implement the setters that store a value and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker;

public abstract class MapSearchItemBinding2 extends ViewDataBinding {
    public static final int NONE = 0;

    public final ImageView ivIcon;

    public final TextView tvLabel;

    public MapSearchMarker viewModel;

    public String title;
    public String subtitle;
    public Integer viewVisibility;

    public MapSearchItemBinding2(final Object o, final View view, final ImageView ivIcon, final TextView tvLabel) {
        super(view, o, 0);
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }

    public abstract void setTitle(final String p0);

    public abstract void setViewVisibility(final Integer p0);

    public abstract void setSubtitle(final String p0);

    /**
     * Only stores the marker and marks nothing dirty. The click callback reads it when a click
     * happens.
     */
    public void setViewModel(final MapSearchMarker viewModel) {
        this.viewModel = viewModel;
    }
}
