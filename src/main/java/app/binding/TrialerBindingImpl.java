/*
 * Shows a trialer's avatar, or a name view in its place when there is no avatar, plus the username
 * and review count. The constructor maps six slots: five tagged views, plus the id-only avatar
 * view at slot 5, which is not kept. It passes slots 4 and 3 to the base class as review count and
 * username, then schedules the first bind. executeBindings copies and clears mDirtyFlags and reads
 * avatar, name and review count from mTrialer. It derives two visibilities and the count text,
 * then writes everything in one pass.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormevia.nmg.model.daldatix.ITrialer;

import app.holder.TextBindingAdapter;
import com.tormevia.nmg.databinding.ImageBindingAdapter;
import hk.orientalsunday.mobileapp.R;

public final class TrialerBindingImpl extends TrialerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 5);
    }
    @androidx.annotation.NonNull
    public final ImageView ivAvatar;
    @androidx.annotation.NonNull
    public final TextView tvEditUserName;

    public TrialerBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
    }

    private TrialerBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvEditUserName = (TextView) bindings[2];
        this.tvEditUserName.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvUsername.setTag(null);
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
        ITrialer trialer = mTrialer;
        java.lang.String tvReviewCountValue = null;
        boolean tvReviewCountValueReportZhohk = false;
        int tvEditUserNameVisibilit = 0;
        int ivAvatarVisibility = 0;
        java.lang.String tvUsernameValue = null;
        java.lang.Object trialerReview_count = null;
        java.lang.String trialerAvatar = null;

        long dataValue = dirtyFlags & 0x3L;
        if (dataValue != 0) {
            if (trialer != null) {
                trialerAvatar = trialer.getAvatar();
                tvUsernameValue = trialer.getName();
                trialerReview_count = trialer.getReview_count();
            }
            // TextUtils.isEmpty treats null and "" alike, so a null avatar, an empty avatar and a
            // null trialer all take the no-avatar branch.
            boolean trialerAvatarIsEmpty = TextUtils.isEmpty(trialerAvatar);
            // A null review_count is shown as "0"; this includes the null-trialer case.
            tvReviewCountValueReportZhohk = (trialerReview_count) == (null);
            if (dataValue != 0) {
                // Bits 0x4 to 0x80 are set on the local copy only; they never reach mDirtyFlags,
                // and the writes below test only 0x3.
                if (trialerAvatarIsEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (tvReviewCountValueReportZhohk) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // the initials view shows only when there is no avatar image
            tvEditUserNameVisibilit = (trialerAvatarIsEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
            boolean tvEditUserNameTrialerAvatarIsNotEmpty = !trialerAvatarIsEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if (tvEditUserNameTrialerAvatarIsNotEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // For example, an avatar of "" gives ivAvatar GONE and tvEditUserName VISIBLE; any
            // non-empty avatar gives the reverse.
            ivAvatarVisibility = (tvEditUserNameTrialerAvatarIsNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        long tvReviewCountValue1 = (dirtyFlags & 0x3L);
        if (tvReviewCountValue1 != 0) {
            // String.valueOf on the Object gives its toString, so a count of 12 shows "12"; the
            // empty-string prefix adds nothing.
            tvReviewCountValue = "" + String.valueOf(tvReviewCountValueReportZhohk ? "0" : trialerReview_count);
        }
        if (tvReviewCountValue1 != 0) {
            this.ivAvatar.setVisibility(ivAvatarVisibility);
            ImageView ivAvatarview = this.ivAvatar;
            Drawable ivAvatarviewAndroidXAppCompatContentContex = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatarview.getContext(), R.drawable.ic_daldatix_placeholder_circle);
            // The circle image is loaded even when the avatar is empty and the view is GONE; the
            // circle placeholder is passed as the third argument.
            ImageBindingAdapter.loadCircleImage(ivAvatarview, trialerAvatar, ivAvatarviewAndroidXAppCompatContentContex);
            // Both tvEditUserName and tvUsername receive the trialer's name.
            TextBindingAdapter.setText(this.tvEditUserName, tvUsernameValue);
            this.tvEditUserName.setVisibility(tvEditUserNameVisibilit);
            TextBindingAdapter.setText(this.tvReviewCount, tvReviewCountValue);
            TextBindingAdapter.setText(this.tvUsername, tvUsernameValue);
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
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): trialer
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(trialer.avatar) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): TextUtils.isEmpty(trialer.avatar) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !TextUtils.isEmpty(trialer.avatar) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !TextUtils.isEmpty(trialer.avatar) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): trialer.review_count == null ? "0" : trialer.review_count
        flag 7 (0x80L): trialer.review_count == null ? "0" : trialer.review_count
    flag mapping end*/
}
