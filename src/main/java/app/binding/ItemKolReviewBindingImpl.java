/*
 * Row binding for one review, built from views the caller already holds: the constructor only
 * forwards them to the base class. Unlike the other bindings here, it neither clears tags nor
 * schedules a bind.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;

import app.holder.TextBindingAdapter;
import com.tormevia.nmg.databinding.ImageBindingAdapter;
import hk.orientalsunday.mobileapp.R;

/**
 * Binds one DaldatixKolUserReviewData (mReview) into the row. tvName shows the summary, avatar shows
 * the cover photo, and tvScoreData shows the score text.
 */
public final class ItemKolReviewBindingImpl extends DaldatixKolReviewBinding {

    /**
     * Id-only views go to slots 4 and 5 for whichever code passes this array to mapBindings;
     * nothing in this class calls it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvScoreCopy, 4);
        sViewsWithIds.put(R.id.heart, 5);
    }

    /**
     * mDirtyFlags starts at 0 and this constructor does not call invalidateAll, so
     * hasPendingBindings is false and nothing is written until invalidateAll runs.
     */
    public ItemKolReviewBindingImpl(Object bindingComponent, View root, TextView tvName, ImageView avatar, ShadowLayout heart, TextView tvScoreData) {
        super(bindingComponent, root, tvName, avatar, heart, tvScoreData);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summary = null;
        java.lang.String scoreText = null;
        DaldatixKolUserReviewData review = this.review;

        // Either 0x1 or 0x2 triggers the write. With review null, the summary, score and cover
        // stay null and the views receive null.
        long dataValue = dirtyFlags & 0x3L;
        java.lang.String cover_photo = null;
        if ((dataValue != 0) && (review != null)) {
            summary = review.getSummary();
            scoreText = review.getScoreText();
            cover_photo = review.getCover_photo();
        }
        if (dataValue != 0) {
            // Field names do not match the content: nameText gets the summary and summaryText gets
            // the score text.
            TextBindingAdapter.setText(this.nameText, summary);
            ImageView avatarview = this.avatarImage;
            // A rectangle placeholder, resolved from the avatar view's context, is passed as
            // loadImage's third argument.
            Drawable error = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarview.getContext(), R.drawable.ic_daldatix_placeholder_rectangle);
            ImageBindingAdapter.loadImage(avatarview, cover_photo, error);
            TextBindingAdapter.setText(this.summaryText, scoreText);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
