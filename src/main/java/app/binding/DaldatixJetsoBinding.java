/*
 * Binds one jetso list item. The constructor maps the inflated view into six slots, passes the
 * button, frame and inner layout to the base class, and keeps one image view and two text views.
 * Dirty flags decide whether executeBindings copies the cover photo, brand and description from
 * mDaldatixJetso into those views.
 */
package app.binding;

import app.holder.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormevia.nmg.model.daldatix.DaldatixJetsoData;

import com.tormevia.nmg.databinding.ImageBindingAdapter;

import hk.orientalsunday.mobileapp.R;

public final class DaldatixJetsoBinding extends DaldatixJetsoBaseBinding {
    /**
     * Maps view IDs to binding slots for mapBindings: root goes to slot 4 and btn to slot 5, and
     * slots 0 to 3 hold the remaining bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set, but the constructor's invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    static {
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }

    public DaldatixJetsoBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 6, null, sViewsWithIds));
    }

    private DaldatixJetsoBinding(View view, Object[] bindings) {
        super(null, view, (Button) bindings[5], (FrameLayout) bindings[0], (LinearLayout) bindings[4]);
        this.root.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.mboundView3 = textView2;
        textView2.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String brand;
        String desc;
        String coverPhoto;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DaldatixJetsoData daldatixJetsoData = this.mDaldatixJetso;
        // Bits 1 and 2 both mean the item must be redrawn. After invalidateAll the flags are 2,
        // and 2 & 3 = 2, so all three views are refreshed.
        long dataDirty = dirtyFlags & 3;
        if (dataDirty != 0) {
            // A null item leaves brand, desc and coverPhoto null, and these nulls are still pushed
            // to the views, with the placeholder drawable supplied for the image.
            if (daldatixJetsoData != null) {
                brand = daldatixJetsoData.getBrand();
                desc = daldatixJetsoData.getDesc();
                coverPhoto = daldatixJetsoData.getCover_photo();
            } else {
                brand = null;
                desc = null;
                coverPhoto = null;
            }
        } else {
            brand = null;
            desc = null;
            coverPhoto = null;
        }
        if (dataDirty != 0) {
            ImageView imageView = this.mboundView1;
            ImageBindingAdapter.loadImage(imageView, coverPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_daldatix_placeholder_padding_circle));
            TextBindingAdapter.setText(this.mboundView2, brand);
            TextBindingAdapter.setText(this.mboundView3, desc);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so a change to the item never triggers a rebind on
        // its own.
        return false;
    }
}
