/*
 * Binds one map search result row. setTitle, setSubtitle and setViewVisibility each store a value,
 * set a flag bit and request a rebind, and executeBindings then writes only the flagged values
 * into the label, subtitle and icon. A click on the card passes the current title to the view
 * model's region handler. invalidateAll sets bit 16, which is part of every mask, so the first
 * pass attaches the click listener and writes all three values.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.holder.TextBindingAdapter;
import com.tormevia.nmg.generated.callback.OnClickListener;
import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker;
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch;

public final class MapSearchItemViewBinding extends MapSearchItemBinding2 implements OnClickListener.Listener {

    public final CardView cardView;
    public final OnClickListener clickListener;
    public final TextView tvSubtitle;

    public long mDirtyFlags = -1L;

    public MapSearchItemViewBinding(final View view) {
        // Four slots are found from the layout's binding tags; no views are located by id.
        this(view, ViewDataBinding.mapBindings(view, 4, null, null));
    }

    private MapSearchItemViewBinding(final View view, final Object[] bindings) {
        // Slot 3 is the icon and slot 2 the label. Slot 0, the card, and slot 1, the subtitle, are
        // kept by this class.
        super(null, view, (ImageView) bindings[3], (TextView) bindings[2]);
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag((Object)null);
        this.tvSubtitle = (TextView)bindings[1];
        this.tvSubtitle.setTag((Object)null);
        this.ivIcon.setTag((Object)null);
        this.tvLabel.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void setViewVisibility(final Integer viewVisibility) {
        this.viewVisibility = viewVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int n) {
        // Both values are read at click time, so the latest setTitle and setViewModel values apply
        // without a rebind.
        final String title = this.title;
        final MapSearchMarker viewModel = this.viewModel;
        // The cast below requires the marker given to setViewModel to be an
        // NMGMapSearch.ViewModel; any other MapSearchMarker throws ClassCastException.
        if (viewModel != null) {
            ((NMGMapSearch.ViewModel) viewModel).onRegionClick(title);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String title = this.title;
        final String subtitle = this.subtitle;
        final Integer viewVisibility = this.viewVisibility;
        // safeUnbox turns null into 0 (View.VISIBLE). For example, setViewVisibility(8) hides the
        // icon, and a null value shows it.
        final int intValue = (dirtyFlags & 0x14L) != 0L ? ViewDataBinding.safeUnbox(viewVisibility) : 0;
        // Bit 16 is set only by invalidateAll, so the listener is attached only on the pass after
        // an invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            TextBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            this.ivIcon.setVisibility(intValue);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            TextBindingAdapter.setText(this.tvLabel, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 16, which lies inside every mask, so the next pass rebinds
            // all views.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object o) {
        return false;
    }
}
