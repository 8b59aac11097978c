/*
 * Builds the product row from eight mapped view slots. The number image, inner LinearLayout and
 * score text go to the base class, and the cover, brand and name views are kept here.
 * invalidateAll then schedules the first bind. executeBindings copies and clears mDirtyFlags, then
 * loads the cover with a placeholder drawable and sets the three texts through the binding
 * adapters.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormevia.nmg.model.daldatix.DaldatixHotProductData;

import app.holder.TextBindingAdapter;
import com.tormevia.nmg.databinding.ImageBindingAdapter;
import hk.orientalsunday.mobileapp.R;

/**
 * Binds DaldatixHotProductData into the cover image, brand, name and score text.
 */
public final class HotProductBindingImpl extends HotProductBinding {

    /**
     * These views have an id but no binding tag; mapBindings stores them in slots 5 to 7, after
     * tagged slots 0 to 4. The heart view gets slot 6 but is not kept in a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.heart, 6);
        sViewsWithIds.put(R.id.ivNumber, 7);
    }
    @androidx.annotation.NonNull
    public final FrameLayout rootView;
    @androidx.annotation.NonNull
    public final ImageView cover;
    @androidx.annotation.NonNull
    public final TextView tvBrand;
    @androidx.annotation.NonNull
    public final TextView tvName;

    public HotProductBindingImpl(View root) {
        // Eight slots: the five tagged views plus the three id-only views listed above.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 8, null, sViewsWithIds));
    }

    private HotProductBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[7], (LinearLayout) bindings[5], (TextView) bindings[4]);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.cover = (ImageView) bindings[1];
        this.cover.setTag(null);
        this.tvBrand = (TextView) bindings[2];
        this.tvBrand.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        // tvScoreCopy was already assigned by the base constructor from slot 4, so only its tag is
        // cleared here.
        this.tvScoreCopy.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cover = null;
        java.lang.String tvNameValue = null;
        java.lang.String tvScoreCopyValue = null;
        java.lang.String tvBrandValue = null;
        DaldatixHotProductData productData = mProductData;

        long dataValue = dirtyFlags & 0x3L;
        // With productData null, all four strings stay null: the texts receive null and loadImage
        // receives a null URL.
        if ((dataValue != 0) && (productData != null)) {
            tvNameValue = productData.getName();
            tvScoreCopyValue = productData.getScoreText();
            tvBrandValue = productData.getBrand();
            cover = productData.getCover_photo();
        }
        if (dataValue != 0) {
            ImageView coverview = this.cover;
            // The placeholder is resolved from the cover view's context on every bind and passed
            // as loadImage's third argument.
            Drawable error = androidx.appcompat.content.res.AppCompatResources.getDrawable(coverview.getContext(), R.drawable.ic_daldatix_placeholder_padding_circle);
            ImageBindingAdapter.loadImage(coverview, cover, error);
            TextBindingAdapter.setText(this.tvBrand, tvBrandValue);
            TextBindingAdapter.setText(this.tvName, tvNameValue);
            TextBindingAdapter.setText(this.tvScoreCopy, tvScoreCopyValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning mProductData marks nothing dirty by itself; calling this afterwards makes
            // the next executeBindings read the new data.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): productData
        flag 1 (0x2L): null
    flag mapping end*/
}
