/*
 * Implements the related-product card binding. setItem stores the product and marks bit 1,
 * invalidateAll marks bit 2, and executeBindings takes and clears those bits and then writes the
 * views. During a bind, a score of null or 0.0 turns the badge into the word New; otherwise the
 * badge shows the score. Name, brand, review count and cover are written on every bind that has
 * either bit set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.databinding.ImageBindingAdapter;
import com.tormevia.nmg.model.daldatix.RelateProduct;

import hk.orientalsunday.mobileapp.R;
import app.holder.TextBindingAdapter;

public final class RelateProductItemBindingImpl extends RelateProductItemBinding  {

    /**
     * Maps the image wrapper id to binding slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageViewWrapper, 6);
    }

    /**
     * Receives views already found and does not call invalidateAll or tag the root, so mDirtyFlags
     * stays 0 and hasPendingBindings returns false until setItem or invalidateAll runs.
     */
    public RelateProductItemBindingImpl(Object bindingComponent, View root, TextView nameView,
            ImageView coverView, ShadowLayout shadowLayout, TextView reviewView, FrameLayout imageWrapper,
            TextView brandView, TextView badgeView) {
        super(bindingComponent, root, nameView, coverView, shadowLayout, reviewView, imageWrapper,
                brandView, badgeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 requests a full rebind; it is one of the two bits executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final void setItem(RelateProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 marks the item as changed; property id 11 is then notified.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelateProduct item = mItem;
        // Mask 0x3 is bit 1 (item) plus bit 2 (invalidateAll).
        long itemDirtyFlags = dirtyFlags & 0x3L;
        Double itemScore;
        String itemName;
        String itemBrand;
        String itemCoverImage;
        String stringValueOfItemReviewCount;
        int ItemScoreDisplay;

        if (itemDirtyFlags != 0) {
                Integer itemReviewCount;
                if (item != null) {
                    // read item.score
                    itemScore = item.getScore();
                    // read item.name
                    itemName = item.getName();
                    // read item.brand
                    itemBrand = item.getBrand();
                    // read item.review_count
                    itemReviewCount = item.getReview_count();
                    // read item.cover_image
                    itemCoverImage = item.getCover_image();
                } else {
                    itemCoverImage = null;
                    itemScore = null;
                    itemName = null;
                    itemReviewCount = null;
                    itemBrand = null;
                }

                // read item.score ?? 0.0
                double doItemScore = itemScore == null ? 0.0 : itemScore.doubleValue();

                // String concatenation turns a null review count into the text null, and 12 into
                // 12.
                stringValueOfItemReviewCount = "" + itemReviewCount;

                // a score of 0.0 shows the "New" badge instead of the score
                ItemScoreDisplay = doItemScore == 0.0 ? 1 : 0;
            if(itemDirtyFlags != 0) {
                if(ItemScoreDisplay != 0) {
                        // Bit 8 marks the New case and bit 4 the score case; only bit 4 is read,
                        // at the next step.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            itemCoverImage = null;
            itemScore = null;
            itemName = null;
            ItemScoreDisplay = 0;
            stringValueOfItemReviewCount = null;
            itemBrand = null;
        }

        // For a score of 4.5, bit 4 is set and this gives the string 4.5 from the boxed Double; in
        // the New case it stays null.
        String stringValueOfDoItemScore = (dirtyFlags & 0x4L) != 0 ? "" + itemScore : null;
        long bindDirtyFlags = dirtyFlags & 0x3L;
        // Example: a score of 0.0 gives display 1 and the badge New; a score of 3.0 gives display
        // 0 and the badge 3.0.
        String Working = bindDirtyFlags != 0 ? ItemScoreDisplay != 0 ? "New" : stringValueOfDoItemScore : null;
        if (bindDirtyFlags != 0) {
            TextBindingAdapter.setText(this.nameView, itemName);
            ImageView coverView = this.coverView;
            // The placeholder drawable is passed to the image loader together with the cover
            // address.
            ImageBindingAdapter.loadImage(coverView, itemCoverImage,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(coverView.getContext(), R.drawable.ic_daldatix_placeholder_rectangle));
            TextBindingAdapter.setText(this.reviewView, stringValueOfItemReviewCount);
            TextBindingAdapter.setText(this.brandView, itemBrand);
            TextBindingAdapter.setText(this.badgeView, Working);
        }
    }
    public long mDirtyFlags;
}
