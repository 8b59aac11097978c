/*
 * Binds one member review onto the row's avatar image and text views. Changes set bits in
 * dirtyFlags, and requestRebind schedules executeBindings. That pass snapshots and clears the bits
 * under the lock; when bit 1 or 2 is set, it copies the reviewData values to the views. The avatar
 * is shown only when the review photo string is non-empty.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData;

import com.tormevia.nmg.databinding.ImageBindingAdapter;

import app.holder.TextBindingAdapter;

import hk.orientalsunday.mobileapp.R;

public final class DaldatixMemberReviewItemBinding extends DaldatixMemberReviewBinding {

    /**
     * Assigns view ids to slots 7 through 11, filled once in the static block.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Bits 1 and 2 mark the bound data as stale. invalidateAll sets 2, and any nonzero value makes
     * hasPendingBindings report true.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.reportButton, 7);
        viewIndexes.put(R.id.heart, 8);
        viewIndexes.put(R.id.llInfo, 9);
        viewIndexes.put(R.id.tvComment, 10);
        viewIndexes.put(R.id.expandButton, 11);
    }

    public DaldatixMemberReviewItemBinding(Object obj, View view, ImageView imageView, Button button, ImageButton imageButton, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, imageView, button, imageButton, linearLayout, textView, textView2, textView3, textView4, textView5, textView6);
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        boolean z;
        // Snapshot and clear under the lock, so a bit set by another thread after this point
        // causes a fresh pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DaldatixMemberReviewData daldatixMemberReviewData = this.reviewData;
        int i = 0;
        String str6 = null;
        // With a null reviewData every text and the photo string stay null, so the texts are bound
        // to null and the avatar is hidden.
        if ((j & 3) != 0) {
            if (daldatixMemberReviewData != null) {
                String product = daldatixMemberReviewData.getProduct();
                String update_time = daldatixMemberReviewData.getUpdate_time();
                String scoreText = daldatixMemberReviewData.getScoreText();
                String brand = daldatixMemberReviewData.getBrand();
                str4 = daldatixMemberReviewData.getReview_photo();
                str5 = daldatixMemberReviewData.getTitle();
                str2 = scoreText;
                str6 = update_time;
                str3 = product;
                str = brand;
            } else {
                str = null;
                str2 = null;
                str3 = null;
                str4 = null;
                str5 = null;
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. A photo of "" or null hides the
            // avatar; any other string leaves it visible.
            z = !TextUtils.isEmpty(str4);
            if ((j & 3) != 0) {
                // Records which branch was taken in the local copy only; nothing later reads bits
                // 4 or 8.
                j |= z ? 8L : 4L;
            }
            if (!z) {
                i = 8;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
            str5 = null;
        }
        if ((j & 3) != 0) {
            this.avatarImage.setVisibility(i);
            ImageView imageView = this.avatarImage;
            // The placeholder circle drawable is resolved from the avatar's own context and handed
            // to loadImage together with the photo string.
            ImageBindingAdapter.loadImage(imageView, str4, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_daldatix_placeholder_circle));
            TextBindingAdapter.bindText(this.dateText, str5);
            TextBindingAdapter.bindText(this.contentText, str6);
            TextBindingAdapter.bindText(this.countText, str3);
            TextBindingAdapter.bindText(this.likeText, str);
            TextBindingAdapter.bindText(this.replyText, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are registered here, so every change notification returns false as
        // unhandled.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 2 alone passes the mask-3 check in
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
