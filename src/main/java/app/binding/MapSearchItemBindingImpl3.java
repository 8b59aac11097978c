/*
 * Shows a map search result as a card with a cover image and a title, and forwards card clicks to
 * the view model. The constructor maps three views, creates a click listener with source id 1 and
 * calls invalidateAll, which sets bit 4. setMapData stores the data and sets bit 1;
 * executeBindings then reloads the cover and title, and attaches the click listener only on a pass
 * that carries bit 4.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tormevia.nmg.model.mapsearch.MapData;
import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker;
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch;

import app.holder.TextBindingAdapter;
import com.tormevia.nmg.generated.callback.OnClickListener;
import com.tormevia.nmg.databinding.ImageBindingAdapter;

public final class MapSearchItemBindingImpl3 extends MapSearchItemBinding4 implements OnClickListener.Listener {

    public final OnClickListener clickListener;
    public long mDirtyFlags = -1L;
    public final CardView cardView;
    public final ImageView coverImage;
    public final TextView titleText;

    public MapSearchItemBindingImpl3(View view) {
        // 3 slots hold the card, the cover image and the title; no id map is passed.
        this(view, ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private MapSearchItemBindingImpl3(View view, Object[] bindings) {
        super(view, null, 0);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is handed back to _internalCallbackOnClick when the card is clicked.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Both fields are read at click time, so the current map data is passed on. With no view
        // model the click does nothing, and the view model must be an NMGMapSearch.ViewModel for
        // the cast to succeed.
        MapData mapData = this.mapData;
        MapSearchMarker viewModel = this.viewModel;
        if (viewModel != null) {
            ((NMGMapSearch.ViewModel) viewModel).onThumbnailClick(mapData);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MapData mapData = this.mapData;
        // Mask 5 combines bit 1 from setMapData with bit 4 from invalidateAll; for example, flags
        // 1 after setMapData reload the texts but skip re-attaching the listener.
        long mapDataDirty = 5L & dirtyFlags;
        String title;
        String cover;
        // A null map data leaves the title and cover null, and the null values are still written
        // to the views.
        if (mapDataDirty != 0L && mapData != null) {
            title = mapData.getTitle();
            cover = mapData.getCover();
        } else {
            cover = null;
            title = null;
        }
        // The listener is attached only on passes after invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if (mapDataDirty != 0L) {
            ImageBindingAdapter.loadImage(this.coverImage, cover, null);
            TextBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, counts as pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits with 4; a cleared bit 1 does not matter, because mask 5
            // also covers bit 4 and the map data is rebound anyway.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void setMapData(MapData mapData) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // data. The method then notifies observers with property id 9 and requests a rebind.
        this.mapData = mapData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
