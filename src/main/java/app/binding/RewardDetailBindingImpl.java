/*
 * The constructor maps seven tagged slots, passes slots 2 and 3 to the base class as title and tag
 * label, tags itself onto the root and schedules the first bind. executeBindings copies and clears
 * mDirtyFlags and reads points, tag label, quota, title, date range and cover from mRewardDetail.
 * It builds prefixed strings from three of them and writes everything in one pass, including the
 * tag label's visibility.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormevia.nmg.model.daldatix.DaldatixRewardDetail;

import app.holder.TextBindingAdapter;
import com.tormevia.nmg.databinding.ImageBindingAdapter;

/**
 * Binds DaldatixRewardDetail. marquee gets the text built from the available date range, quota the
 * text built from the quota text, and validDays the points text.
 */
public final class RewardDetailBindingImpl extends RewardDetailBinding {

    @androidx.annotation.NonNull
    public final ImageView cover;
    @androidx.annotation.NonNull
    public final TextView marquee;
    @androidx.annotation.NonNull
    public final TextView quota;
    @androidx.annotation.NonNull
    public final TextView validDays;

    public RewardDetailBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, null));
    }

    private RewardDetailBindingImpl(View root, Object[] bindings) {
        // title and tagLabel are set by the base constructor from slots 2 and 3, before the tag
        // clearing below touches them.
        super(null, root, (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.cover = (ImageView) bindings[1];
        this.cover.setTag(null);
        this.marquee = (TextView) bindings[4];
        this.marquee.setTag(null);
        this.quota = (TextView) bindings[5];
        this.quota.setTag(null);
        this.validDays = (TextView) bindings[6];
        this.validDays.setTag(null);
        this.title.setTag(null);
        this.tagLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DaldatixRewardDetail rewardDetail = mRewardDetail;
        java.lang.String tagLabelValue = null;
        java.lang.String titleString = null;
        java.lang.String cover = null;
        java.lang.String quotaString = null;
        java.lang.String validDaysString = null;
        java.lang.String pointsString = null;
        int binding10VISIBLEBindin = 0;

        // Bit 0x1 (reward detail) or 0x2 (invalidateAll) starts a full rebuild.
        long dataValue = dirtyFlags & 0x3L;
        if (dataValue != 0) {
            java.lang.Integer needPoint = null;
            java.lang.String quotaText = null;
            java.lang.String availableDateRangeText = null;
            if (rewardDetail != null) {
                needPoint = rewardDetail.getNeed_point();
                tagLabelValue = rewardDetail.getTagLabel();
                quotaText = rewardDetail.getQuotaText();
                titleString = rewardDetail.getTitle();
                availableDateRangeText = rewardDetail.getAvailableDateRangeText();
                cover = rewardDetail.getCover_image();
            }
            // pointsPrefix gets a suffix appended below, so the points text reads prefix,
            // need_point, suffix.
            java.lang.String pointsPrefix = "所需美賞分： " + needPoint;
            // Only null hides the label: a non-null empty tag label still leaves the view VISIBLE.
            boolean tagLabelTagLabelRewardDetailTagLabelNotNu = tagLabelValue != null;
            quotaString = "剩餘名額: " + quotaText;
            validDaysString = "獎賞兌換期: " + availableDateRangeText;
            if (dataValue != 0) {
                // Bits 0x4 and 0x8 go into the local copy only and never reach mDirtyFlags; the
                // write test below masks them out with 0x3.
                if (tagLabelTagLabelRewardDetailTagLabelNotNu) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            pointsString = pointsPrefix + " 分";
            binding10VISIBLEBindin = (tagLabelTagLabelRewardDetailTagLabelNotNu) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.cover, cover, null);
            // marquee and quota are set directly with setText, while the other texts go through
            // TextBindingAdapter.
            this.marquee.setText(validDaysString);
            this.quota.setText(quotaString);
            TextBindingAdapter.setText(this.validDays, pointsString);
            TextBindingAdapter.setText(this.title, titleString);
            TextBindingAdapter.setText(this.tagLabel, tagLabelValue);
            // For example, a tag label of "New" is set and shown VISIBLE; a null tag label makes
            // the view GONE.
            this.tagLabel.setVisibility(binding10VISIBLEBindin);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): rewardDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): rewardDetail.tagLabel != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): rewardDetail.tagLabel != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
