/*
 * Binds one map search filter chip. Each setter stores its value, marks its own dirty bit and
 * requests a rebind. executeBindings then applies only the groups whose bits are set, and each
 * group also fires on the full-rebind bit 128 from invalidateAll. Taps on visibilityIcon come back
 * through _internalCallbackOnClick, which casts viewModel to NMGMapSearch.ViewModel, edits its
 * selected tag list and reports the tapped tag.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.holder.TextBindingAdapter;
import com.tormevia.nmg.generated.callback.OnClickListener;
import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker;
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch;
import com.tormevia.nmg.viewmodel.mapsearch.SearchTag;

import java.util.ArrayList;
import java.util.List;

public final class MapSearchItemBindingImpl2 extends MapSearchItemBinding3 implements OnClickListener.Listener {
    public long dirtyFlags;

    public final ImageView visibilityIcon;

    public final ImageView tintIcon;

    public final ImageView imageIcon;

    public final TextView titleView;

    public final OnClickListener clickListener;

    public MapSearchItemBindingImpl2(View view) {
        // Five slots: the root ConstraintLayout at 0, the three image views at 1 to 3 and the
        // title at 4.
        this(view, ViewDataBinding.mapBindings(view, 5, null, null));
    }

    private MapSearchItemBindingImpl2(View view, Object[] objArr) {
        super(view, null, 0);
        this.dirtyFlags = -1;
        ImageView imageView = (ImageView) objArr[1];
        this.visibilityIcon = imageView;
        imageView.setTag(null);
        ImageView imageView2 = (ImageView) objArr[2];
        this.tintIcon = imageView2;
        imageView2.setTag(null);
        ImageView imageView3 = (ImageView) objArr[3];
        this.imageIcon = imageView3;
        imageView3.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        TextView textView = (TextView) objArr[4];
        this.titleView = textView;
        textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is the only click source, and _internalCallbackOnClick does not check the id it
        // receives.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 128, so one pass refreshes all views and
            // attaches the listener.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setItem(SearchTag searchTag) {
        this.item = searchTag;
        synchronized (this) {
            // Each setter owns one bit: item 1, visibility 2, backgroundRes 4, tintColor 8, title
            // 16, imageRes 32. item has no view of its own and is read only when the chip is
            // clicked.
            this.dirtyFlags |= 1;
        }
        // Notifies property-change callbacks registered on this binding, using field id 9 for this
        // property.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setBackgroundRes(Integer num) {
        this.backgroundRes = num;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setVisibility(Integer num) {
        this.visibility = num;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setTintColor(Integer num) {
        this.tintColor = num;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setImageRes(Integer num) {
        this.imageRes = num;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int visibilityValue;
        int backgroundResValue;
        int tintColorValue;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer visibility = this.visibility;
        Integer backgroundRes = this.backgroundRes;
        Integer tintColor = this.tintColor;
        String title = this.title;
        Integer imageRes = this.imageRes;
        // Each mask is the setter's bit plus 128: 130 for visibility, 132 for background, 136 for
        // tint, 144 for title and 160 for image.
        long visibilityDirty = dirtyFlags & 130;
        int imageResValue = 0;
        if (visibilityDirty != 0) {
            // safeUnbox maps null to 0. A null visibility therefore becomes 0, which is
            // View.VISIBLE, and a null tint becomes color 0.
            visibilityValue = ViewDataBinding.safeUnbox(visibility);
        } else {
            visibilityValue = 0;
        }
        long backgroundDirty = dirtyFlags & 132;
        if (backgroundDirty != 0) {
            backgroundResValue = ViewDataBinding.safeUnbox(backgroundRes);
        } else {
            backgroundResValue = 0;
        }
        long tintDirty = dirtyFlags & 136;
        if (tintDirty != 0) {
            tintColorValue = ViewDataBinding.safeUnbox(tintColor);
        } else {
            tintColorValue = 0;
        }
        long titleDirty = dirtyFlags & 144;
        long imageDirty = dirtyFlags & 160;
        if (imageDirty != 0) {
            imageResValue = ViewDataBinding.safeUnbox(imageRes);
        }
        if (backgroundDirty != 0) {
            // The background resource goes on visibilityIcon. Visibility is applied to tintIcon,
            // and the tint to both imageIcon and titleView.
            this.visibilityIcon.setBackgroundResource(backgroundResValue);
        }
        // Bit 128 is only set on a full rebind, so the listener is attached once.
        if ((128 & dirtyFlags) != 0) {
            this.visibilityIcon.setOnClickListener(this.clickListener);
        }
        if (visibilityDirty != 0) {
            this.tintIcon.setVisibility(visibilityValue);
        }
        if (imageDirty != 0) {
            this.imageIcon.setImageResource(imageResValue);
        }
        if (tintDirty != 0) {
            // The same color is used as the image's color filter and as the title's text color.
            this.imageIcon.setColorFilter(tintColorValue);
            this.titleView.setTextColor(tintColorValue);
        }
        if (titleDirty != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Example: with [A, B] selected, tapping A gives [B]. With [A] selected, tapping A keeps
        // [A]. Tapping C with [A] selected gives [A, C].
        SearchTag searchTag = this.item;
        MapSearchMarker mapSearchMarker = this.viewModel;
        if (mapSearchMarker != null) {
            NMGMapSearch.ViewModel mapSearchViewModel = (NMGMapSearch.ViewModel) mapSearchMarker;
            androidx.lifecycle.MutableLiveData<List<SearchTag>> filterState = mapSearchViewModel.filterState;
            List selectedTags = (List) filterState.getValue();
            // When the filter list has no value yet, nothing is added, but filterClick still
            // fires.
            if (selectedTags != null) {
                // Editing a copy and setting it back hands observers a new list instance rather
                // than a changed one.
                ArrayList arrayList = new ArrayList(selectedTags);
                int indexOf = arrayList.indexOf(searchTag);
                // Toggle the tag, but never remove the last selected one.
                if (indexOf > -1 && arrayList.size() > 1) {
                    arrayList.remove(indexOf);
                } else if (!arrayList.contains(searchTag)) {
                    arrayList.add(searchTag);
                }
                filterState.setValue(arrayList);
            }
            // Every click with a view model reports the tapped tag, whether or not the selection
            // changed.
            mapSearchViewModel.filterClick.setValue(searchTag);
        }
    }
}
