/*
 * Binds one KOL user-review record to a list item. It tracks pending work in a bitmask:
 * invalidateAll sets it and asks for a rebind, and executeBindings takes and clears it under a
 * lock. executeBindings then reads the review's score, cover photo, summary and user. It works out
 * whether to show the round avatar or the user name, and pushes the text, images and visibility to
 * the views.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;
import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;

import app.holder.TextBindingAdapter;
import com.tormevia.nmg.databinding.ImageBindingAdapter;
import hk.orientalsunday.mobileapp.R;

public final class KolUserReviewItemBinding extends KolReviewItemBinding {

    /**
     * Maps layout ids that carry no binding expression to their slots in the array that
     * mapBindings fills; slots 7 to 9 are never cast into fields here.
     */
    public static final SparseIntArray sViewIdsWithTags;

    /**
     * Bitmask of pending work; executeBindings only writes to the views when bit 1 or bit 2 is set
     * (mask 3), and it uses the higher bits as scratch markers for the decisions it makes.
     */
    public long mDirtyFlags;
    public final ImageView avatarView;
    public final TextView nameView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdsWithTags = sparseIntArray;
        sparseIntArray.put(R.id.userInfo, 7);
        sparseIntArray.put(R.id.avatar, 8);
        sparseIntArray.put(R.id.heart, 9);
    }

    public KolUserReviewItemBinding(View view) {
        // mapBindings fills an array of 10 view slots from the inflated layout; the private
        // constructor reads slots 0 to 6.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 10, null, sViewIdsWithTags));
    }

    private KolUserReviewItemBinding(View view, Object[] views) {
        // Slots 0, 1, 2, 5 and 6 go to the parent's shadow layout, cover image, title, subtitle
        // and date, in the parent constructor's order; slots 3 and 4 go to this class's avatar and
        // name views.
        super(null, view, (TextView) views[2], (ImageView) views[1], (ShadowLayout) views[0], (TextView) views[6], (TextView) views[5]);
        this.mDirtyFlags = -1L;
        tvTitle.setTag(null);
        this.ivAvatar.setTag(null);
        this.avatarView = (ImageView) views[3];
        this.avatarView.setTag(null);
        this.nameView = (TextView) views[4];
        this.nameView.setTag(null);
        this.shadowTag.setTag(null);
        this.tvDate.setTag(null);
        this.tvSubtitle.setTag(null);
        // Registers this binding on the root view so the data-binding library can find it from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.t_2
    public final void executeBindings() {
        long dirtyFlags;
        int avatarVisibility;
        int nameVisibility;
        String avatarUrl;
        String userName;
        Double score;
        String cover_photo;
        String summary;
        boolean hasUser;
        String scoreText;
        DaldatixMemberProfileDetail user;
        // Snapshots and clears the flags under the lock, so a change that sets them during binding
        // starts a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DaldatixKolUserReviewData daldatixKolUserReviewData = this.kolReviewData;
        long dataFlags = dirtyFlags & 3;
        if (dataFlags != 0) {
            if (daldatixKolUserReviewData != null) {
                score = daldatixKolUserReviewData.getScore();
                cover_photo = daldatixKolUserReviewData.getCover_photo();
                summary = daldatixKolUserReviewData.getSummary();
                user = daldatixKolUserReviewData.getUser();
            } else {
                user = null;
                score = null;
                cover_photo = null;
                summary = null;
            }
            // String concatenation never yields null: a score of 4.5 gives "4.5", and a missing
            // score or record gives "null".
            scoreText = "" + score;
            hasUser = user != null;
            if (dataFlags != 0) {
                if (hasUser) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if (user != null) {
                userName = user.getName();
                avatarUrl = user.getAvatar();
            } else {
                userName = null;
                avatarUrl = null;
            }
        } else {
            hasUser = false;
            avatarUrl = null;
            userName = null;
            cover_photo = null;
            summary = null;
            scoreText = null;
        }
        // Bit 512 marks that a user exists; hasAvatar needs that and a non-null avatar URL.
        boolean hasAvatar = ((512 & dirtyFlags) == 0 || avatarUrl == null) ? false : true;
        long userFlags = dirtyFlags & 3;
        if (userFlags != 0) {
            if (!hasUser) {
                hasAvatar = false;
            }
            if (userFlags != 0) {
                if (hasAvatar) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            hasAvatar = false;
        }
        // The avatar is shown only for a user with a non-empty avatar; the name is shown otherwise.
        boolean showAvatar = (dirtyFlags & 128) != 0 ? !TextUtils.isEmpty(avatarUrl) : false;
        long avatarFlags = dirtyFlags & 3;
        if (avatarFlags != 0) {
            if (!hasAvatar) {
                showAvatar = false;
            }
            if (avatarFlags != 0) {
                if (showAvatar) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For a user with avatar "a.png", bits 512 and
            // 128 are set and showAvatar is true, so the avatar shows and the name is gone. For a
            // null record or a null avatar, only the name shows.
            avatarVisibility = showAvatar ? 0 : 8;
            boolean showName = !showAvatar;
            if ((dirtyFlags & 3) != 0) {
                if (showName) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            nameVisibility = showName ? 0 : 8;
        } else {
            // These defaults are never applied, because the view updates below run under the same
            // mask-3 check.
            nameVisibility = 0;
            avatarVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.tvTitle, summary);
            ImageView coverImageView = this.ivAvatar;
            // Shows the rectangular placeholder drawable when cover_photo is null or fails to
            // load.
            ImageBindingAdapter.loadImage(coverImageView, cover_photo, androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImageView.getContext(), R.drawable.ic_daldatix_placeholder_rectangle));
            this.avatarView.setVisibility(avatarVisibility);
            ImageView avatarImageView = this.avatarView;
            ImageBindingAdapter.loadCircleImage(avatarImageView, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImageView.getContext(), R.drawable.ic_daldatix_placeholder_circle));
            TextBindingAdapter.setText(this.nameView, userName);
            this.nameView.setVisibility(nameVisibility);
            TextBindingAdapter.setText(this.tvDate, scoreText);
            // The user name fills both nameView and the subtitle.
            TextBindingAdapter.setText(this.tvSubtitle, userName);
        }
    }

    @Override // androidx.databinding.t_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a scratch bit, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.t_2
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.t_2
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 set in the constructor; 2 lies within mask 3, so the next
            // executeBindings updates every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
