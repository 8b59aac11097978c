/*
 * Fills a review card from the DaldatixMemberReviewData held in the review field. The public
 * constructor collects the views with mapBindings, hands most of them to the base class, clears
 * their tags and calls invalidateAll, so the first rebind draws the card. executeBindings takes
 * and clears the dirty flags under the lock, derives texts and visibilities from the review and
 * its user, and applies them only when one of the two low flag bits was set.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.holder.TextBindingAdapter;
import com.tormevia.nmg.databinding.ImageBindingAdapter;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;
import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData;

import hk.orientalsunday.mobileapp.R;

public final class ReviewCommentBinding extends ReviewCommentBindingBase {
    /**
     * Views with these ids go to slots 10 to 13 of the 14-slot array that mapBindings returns.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.closeBtn, 10);
        VIEW_INDEX_MAP.put(R.id.heart, 11);
        VIEW_INDEX_MAP.put(R.id.reportButton, 12);
        VIEW_INDEX_MAP.put(R.id.tvComment, 13);
    }

    public final ImageView avatarView;
    public final TextView userNameText;
    public final TextView levelText;
    public final TextView levelBadgeText;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 2 right after the field
     * initializer runs.
     */
    public long dirtyFlags = -1L;

    public ReviewCommentBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 14, null, VIEW_INDEX_MAP));
    }

    private ReviewCommentBinding(View root, Object[] bindings) {
        super(null, root,
                (ImageButton) bindings[10],
                (ImageView) bindings[8],
                (ImageButton) bindings[12],
                (ShadowLayout) bindings[0],
                (TextView) bindings[13],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[6]);
        this.photoView.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.userNameText = (TextView) bindings[2];
        this.userNameText.setTag(null);
        this.levelText = (TextView) bindings[4];
        this.levelText.setTag(null);
        this.levelBadgeText = (TextView) bindings[5];
        this.levelBadgeText.setTag(null);
        this.shadowLayout.setTag(null);
        this.titleText.setTag(null);
        this.updateTimeText.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the binding be fetched
        // later from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 2 and requests a rebind. The first executeBindings therefore runs
        // even while review is still null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DaldatixMemberReviewData data = this.review;
        String reviewPhoto = null;
        // Only the low two bits (mask 3) decide whether anything is computed or applied. After
        // invalidateAll the flags are 2, so 2 & 3 = 2 and the work runs.
        long dataFlags = flags & 3L;
        String userAvatar;
        int avatarVisibility;
        int photoVisibility;
        int userNameVisibility;
        String update_time;
        String userName;
        String scoreText;
        String userLevel;
        String title;
        int levelVisibility;
        int levelBadgeVisibility;
        if (dataFlags != 0L) {
            DaldatixMemberProfileDetail daldatixMemberProfileDetail;
            // A null review or a null user leaves every string null and normalMember false. The
            // card then shows the level text and user name with empty values and hides the photo,
            // avatar and badge.
            if (data != null) {
                update_time = data.getUpdate_time();
                scoreText = data.getScoreText();
                reviewPhoto = data.getReview_photo();
                title = data.getTitle();
                daldatixMemberProfileDetail = data.getUser();
            } else {
                daldatixMemberProfileDetail = null;
                update_time = null;
                scoreText = null;
                reviewPhoto = null;
                title = null;
            }
            boolean photoEmpty = TextUtils.isEmpty(reviewPhoto);
            boolean normalMember;
            if (daldatixMemberProfileDetail != null) {
                normalMember = daldatixMemberProfileDetail.isNormalMember();
                userName = daldatixMemberProfileDetail.getName();
                userLevel = daldatixMemberProfileDetail.getLevel();
                userAvatar = daldatixMemberProfileDetail.getAvatar();
            } else {
                userAvatar = null;
                userName = null;
                userLevel = null;
                normalMember = false;
            }
            // The bits ORed into flags here and below only record which branch was taken. Every
            // later test masks with 3, so they do not change which views are updated.
            if (dataFlags != 0L) {
                if (normalMember) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }
            boolean hasPhoto = !photoEmpty;
            // 0 and 8 are View.VISIBLE and View.GONE. The badge shows only for a normal member and
            // the plain level text only otherwise, so exactly one of the two is visible.
            levelBadgeVisibility = normalMember ? 0 : 8;
            boolean notNormalMember = !normalMember;
            boolean avatarEmpty = TextUtils.isEmpty(userAvatar);
            if ((flags & 3L) != 0L) {
                if (hasPhoto) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }
            if ((flags & 3L) != 0L) {
                if (notNormalMember) {
                    flags |= 2048L;
                } else {
                    flags |= 1024L;
                }
            }
            if ((flags & 3L) != 0L) {
                if (avatarEmpty) {
                    flags |= 512L;
                } else {
                    flags |= 256L;
                }
            }
            photoVisibility = hasPhoto ? 0 : 8;
            levelVisibility = notNormalMember ? 0 : 8;
            boolean avatarExists = !avatarEmpty;
            // The name text stands in for the avatar. With an avatar of "" or null, the name is
            // VISIBLE and the avatar GONE; with "a.png" it is the reverse.
            userNameVisibility = avatarEmpty ? 0 : 8;
            if ((flags & 3L) != 0L) {
                if (avatarExists) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }
            avatarVisibility = avatarExists ? 0 : 8;
        } else {
            userAvatar = null;
            userName = null;
            userLevel = null;
            scoreText = null;
            update_time = null;
            title = null;
            userNameVisibility = 0;
            photoVisibility = 0;
            levelBadgeVisibility = 0;
            avatarVisibility = 0;
            levelVisibility = 0;
        }
        // Both image loads use the same circular placeholder. The level string feeds both level
        // views and visibility picks which one shows. The user name goes to userNameText and
        // nameText. commentText and the buttons are not touched here.
        if ((3L & flags) != 0L) {
            this.photoView.setVisibility(photoVisibility);
            ImageBindingAdapter.loadImage(this.photoView, reviewPhoto,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.photoView.getContext(), R.drawable.ic_daldatix_placeholder_circle));
            this.avatarView.setVisibility(avatarVisibility);
            ImageBindingAdapter.loadAvatar(this.avatarView, userAvatar,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_daldatix_placeholder_circle));
            TextBindingAdapter.setText(this.userNameText, userName);
            this.userNameText.setVisibility(userNameVisibility);
            TextBindingAdapter.setText(this.levelText, userLevel);
            this.levelText.setVisibility(levelVisibility);
            TextBindingAdapter.setText(this.levelBadgeText, userLevel);
            this.levelBadgeText.setVisibility(levelBadgeVisibility);
            TextBindingAdapter.setText(this.titleText, title);
            TextBindingAdapter.setText(this.updateTimeText, update_time);
            TextBindingAdapter.setText(this.nameText, userName);
            TextBindingAdapter.setText(this.scoreText, scoreText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int i, Object object) {
        return false;
    }
}
