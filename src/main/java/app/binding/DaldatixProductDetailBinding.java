/*
 * Fills a product detail layout from a DaldatixProductDetail. The constructor maps 11 view slots
 * from the inflated tree and hands five of them to the parent. It then calls invalidateAll, which
 * sets flag bit 2 and requests a rebind. The later executeBindings pass takes and clears the
 * flags, reads all the fields of productDetail in one go, and writes the cover image, the texts,
 * the tag visibility and the join button word. Nothing is observed, so new data appears only after
 * something requests another pass, such as invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tormevia.nmg.model.daldatix.DaldatixProductDetail;

import com.tormevia.nmg.databinding.ImageBindingAdapter;
import app.holder.TextBindingAdapter;
import hk.orientalsunday.mobileapp.R;

public final class DaldatixProductDetailBinding extends DaldatixProductBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ImageView ivCover;
    public final TextView tvBrand;
    public final TextView tvDescription;
    public final TextView tvReviewCount;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding pass reads it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Views 8 to 10 have ids (of them only btnJoin is bound: its word). Together with slots 0 to
        // 7, that makes the 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 8);
        sViewsWithIds.put(R.id.tvScoreCopy, 9);
        sViewsWithIds.put(R.id.btnJoin, 10);
    }

    public DaldatixProductDetailBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 11, null, sViewsWithIds));
    }

    private DaldatixProductDetailBinding(final View view, final Object[] bindings) {
        // Slots 0 to 7 come from the layout's binding tags and slots 8 to 10 from sViewsWithIds.
        // Slot 10 is the join button, 8 the cover layout, 3 the name, 5 the score and 4 the tag.
        super(null, view, (Button) bindings[10], (ConstraintLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        this.ivCover = (ImageView)bindings[1];
        this.ivCover.setTag((Object)null);
        this.tvBrand = (TextView)bindings[2];
        this.tvBrand.setTag((Object)null);
        this.tvReviewCount = (TextView)bindings[6];
        this.tvReviewCount.setTag((Object)null);
        this.tvDescription = (TextView)bindings[7];
        this.tvDescription.setTag((Object)null);
        this.tvName.setTag((Object)null);
        this.tvScore.setTag((Object)null);
        this.tvTag.setTag((Object)null);
        // Stores this binding on the root view under the data binding id, so the binding can later
        // be fetched from its view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a bit set by invalidateAll during
            // this pass starts a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DaldatixProductDetail productDetail = this.productDetail;
        String tagLabel = null;
        String description = null;
        String name = null;
        String scoreText = null;
        String brand = null;
        Integer reviewCount = null;
        String coverImage = null;
        boolean hasReviewCount = false;
        int tagVisibility = 0;
        int btnStatus = 0;
        // Mask 0x3 includes bit 2 from invalidateAll. With a null productDetail every value stays
        // null and the status stays 0, so the texts are cleared and the tag is hidden.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (productDetail != null) {
                tagLabel = productDetail.getTagLabel();
                description = productDetail.getDescription();
                name = productDetail.getName();
                scoreText = productDetail.getScoreText();
                brand = productDetail.getBrand();
                reviewCount = productDetail.getReview_count();
                coverImage = productDetail.getCover_image();
                btnStatus = productDetail.getBtn_status();
            }
            final boolean hasTag = tagLabel != null;
            hasReviewCount = reviewCount != null;
            // Bits 8/4 and 32/16 record which branch each value took; of these, only bit 32 is
            // read later, to build the review count text.
            dirtyFlags |= hasTag ? 8L : 4L;
            dirtyFlags |= hasReviewCount ? 32L : 16L;
            // 0 is View.VISIBLE and 8 is View.GONE, so a null tag label removes the tag view from
            // the layout.
            tagVisibility = hasTag ? 0 : 8;
        }
        // Example: a review count of 12 sets bit 32 and gives "12". A null count sets bit 16
        // instead and leaves null here, and the branch below replaces it with "0".
        String reviewCountText = (dirtyFlags & 0x20L) != 0L ? "" + reviewCount : null;
        if ((dirtyFlags & 0x3L) != 0L) {
            // A missing review count is shown as zero.
            if (!hasReviewCount) {
                reviewCountText = "0";
            }
            ImageBindingAdapter.loadImage(this.ivCover, coverImage, null);
            TextBindingAdapter.setText(this.tvBrand, brand);
            TextBindingAdapter.setText(this.tvReviewCount, reviewCountText);
            TextBindingAdapter.setText(this.tvDescription, description);
            TextBindingAdapter.setText(this.tvName, name);
            TextBindingAdapter.setText(this.tvScore, scoreText);
            TextBindingAdapter.setText(this.tvTag, tagLabel);
            this.tvTag.setVisibility(tagVisibility);
            // The join button's word for the trial status (btn_status 1 to 4); another status shows none.
            String[] joinWords = this.btnJoin.getResources().getStringArray(R.array.daldatix_btn_status);
            // Example: status 3 picks joinWords[2]. Status 0, a negative status or a status past
            // the array's length gives null text.
            TextBindingAdapter.setText(this.btnJoin, btnStatus >= 1 && btnStatus <= joinWords.length ? joinWords[btnStatus - 1] : null);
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
            // Overwrites the flags rather than ORing into them. Bit 2 lies inside the 0x3 mask, so
            // the next pass rebinds every view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object o) {
        // No observable is registered here, so this never schedules a rebind.
        return false;
    }
}
