/*
 * Implements the map search card binding. The constructor finds five views by their binding tags,
 * creates two click callbacks and requests a full bind. setItem marks the item bit and requests a
 * rebind; executeBindings then copies the item's address, cover and title into the views, and
 * attaches the click callbacks only on a full bind. Both callbacks lead to the same view-model
 * call with the current item.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tormevia.nmg.databinding.ImageBindingAdapter;
import com.tormevia.nmg.model.mapsearch.MapData;
import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker;
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch;
import app.holder.TextBindingAdapter;

public final class MapSearchItemBindingImpl extends MapSearchItemBinding implements com.tormevia.nmg.generated.callback.OnClickListener.Listener {

    /**
     * Ids 1 and 2 given to these callbacks come back as sourceId in _internalCallbackOnClick.
     */
    public final com.tormevia.nmg.generated.callback.OnClickListener mCallback1;
    public final com.tormevia.nmg.generated.callback.OnClickListener mCallback2;

    public MapSearchItemBindingImpl(View root) {
        // Five slots and no id map, so every view is located by its binding tag: 0 card, 1
        // picture, 2 title, 3 location, 4 navigation button.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, null, null));
    }
    private MapSearchItemBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[3]
            , (CardView) bindings[0]
            , (Button) bindings[4]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the views.
        this.bottomsheetLocation.setTag(null);
        this.mapInfoCard.setTag(null);
        this.mapInfoNav.setTag(null);
        this.mapInfoPic.setTag(null);
        this.mapInfoTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll, so the first full bind can attach them.
        mCallback1 = new com.tormevia.nmg.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tormevia.nmg.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    // source 1 is the card, source 2 the navigation button
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Both ids make the same call with the current item, which may be null; any other id is
        // ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MapSearchMarker viewModel = mViewModel;
                MapData item = mItem;
                // The cast throws ClassCastException if the marker is not an
                // NMGMapSearch.ViewModel.
                if (viewModel != null) {
                    ((NMGMapSearch.ViewModel) viewModel).onGoToArticleDetailButtonClick(item);
                }
            }
        } else {
            MapSearchMarker viewModel = mViewModel;
            MapData item = mItem;
            if (viewModel != null) {
                ((NMGMapSearch.ViewModel) viewModel).onGoToArticleDetailButtonClick(item);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapData item = mItem;
        // 0x6 is bit 2, set by setItem, plus bit 4, set by invalidateAll.
        long itemDirtyFlags = 0x6L & dirtyFlags;
        String itemTitle;
        String itemCover;
        String itemAddress;

        // With a null item all three texts stay null and are passed to the adapters as null.
        if (itemDirtyFlags != 0 && item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.address
                    itemAddress = item.getAddress();
        } else {
            itemAddress = null;
            itemTitle = null;
            itemCover = null;
        }
        if (itemDirtyFlags != 0) {
            TextBindingAdapter.setText(this.bottomsheetLocation, itemAddress);
            ImageBindingAdapter.loadImage(this.mapInfoPic, itemCover, null);
            TextBindingAdapter.setText(this.mapInfoTitle, itemTitle);
        }
        // Bit 4 is set only by invalidateAll, so listeners are attached on the first bind and not
        // again after setItem.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mapInfoCard.setOnClickListener(mCallback1);
            this.mapInfoNav.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, leaving only the full-bind bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setItem(MapData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    /**
     * Its initializer runs before the constructor body, so the invalidateAll call there overwrites
     * it with 4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
