/*
 * Fills a review list item from the review held in mDaldatixMemberReview. The constructor gathers
 * 16 view slots with mapBindings, passes ten of them to the superclass, clears their tags, tags
 * the root with this binding and calls invalidateAll so the first rebind runs. executeBindings
 * snapshots and clears the flags, then derives texts and visibilities from the review and its user
 * in several passes. It writes them to the views only when one of the low two flag bits was set.
 * The avatar rule also requires a user to be present.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.holder.TextBindingAdapter;
import com.tormevia.nmg.databinding.ImageBindingAdapter;

import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;
import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData;

import hk.orientalsunday.mobileapp.R;

public final class ReviewItemBinding extends DaldatixMemberReviewBaseBinding {
    /**
     * Views with these ids take slots 11 to 15. The id avatar lands in slot 11, which the
     * constructor casts to RelativeLayout, while the avatar image itself is slot 1.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.avatar, 11);
        VIEW_INDEX_MAP.put(R.id.name, 12);
        VIEW_INDEX_MAP.put(R.id.heart, 13);
        VIEW_INDEX_MAP.put(R.id.reportButton, 14);
        VIEW_INDEX_MAP.put(R.id.expandButton, 15);
    }

    public final ImageView avatarView;
    public final TextView primaryNameText;
    public final TextView secondaryNameText;
    public final TextView levelText;
    public final TextView levelBadgeText;
    /**
     * Initialized to -1 but overwritten with 2 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ReviewItemBinding(View view) {
        // 16 slots cover indexes 0 through 15, the highest index this class reads.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 16, null, VIEW_INDEX_MAP));
    }

    private ReviewItemBinding(View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order; a view of
        // another class in any slot throws ClassCastException.
        super(null, root,
                (RelativeLayout) bindings[11],
                (ImageView) bindings[9],
                (Button) bindings[15],
                (LinearLayout) bindings[12],
                (ImageButton) bindings[14],
                (LinearLayout) bindings[0],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[6]);
        this.ivCover.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.primaryNameText = (TextView) bindings[2];
        this.primaryNameText.setTag(null);
        this.secondaryNameText = (TextView) bindings[3];
        this.secondaryNameText.setTag(null);
        this.levelText = (TextView) bindings[4];
        this.levelText.setTag(null);
        this.levelBadgeText = (TextView) bindings[5];
        this.levelBadgeText.setTag(null);
        this.layoutTop.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvAuthor.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DaldatixMemberReviewData data = this.mDaldatixMemberReview;
        String userAvatar = null;
        // With flags of 2 from invalidateAll, 2 & 3 = 2, so the values are computed. With 0,
        // nothing below is computed or applied.
        long dataFlags = flags & 3L;
        String updatedAt;
        String scoreText;
        boolean hasUser;
        int levelVisibility;
        String reviewPhoto;
        String content;
        String title;
        int reviewPhotoVisibility;
        String userLevel;
        int levelBadgeVisibility;
        String userName;
        if (dataFlags != 0L) {
            DaldatixMemberProfileDetail user;
            // A null review leaves all strings null and hasUser false. The photo and avatar are
            // then hidden, and the level text and primary name are shown with empty text.
            if (data != null) {
                updatedAt = data.getUpdatedAt();
                scoreText = data.getScoreText();
                reviewPhoto = data.getReview_photo();
                content = data.getContent();
                title = data.getTitle();
                user = data.getUser();
            } else {
                user = null;
                updatedAt = null;
                scoreText = null;
                reviewPhoto = null;
                content = null;
                title = null;
            }
            boolean photoEmpty = TextUtils.isEmpty(reviewPhoto);
            // Bit 0x8000 records that a user exists; the avatar test after this block reads it
            // back from flags.
            hasUser = user != null;
            if (dataFlags != 0L) {
                if (hasUser) {
                    flags |= 0x8000L;
                } else {
                    flags |= 0x4000L;
                }
            }
            boolean normalMember;
            if (user != null) {
                normalMember = user.isNormalMember();
                userName = user.getName();
                userLevel = user.getLevel();
                userAvatar = user.getAvatar();
            } else {
                userAvatar = null;
                userName = null;
                userLevel = null;
                normalMember = false;
            }
            // The bits added in this block (4, 8, 64, 128, 1024, 2048) only mark which branch ran.
            // Later tests mask with 3 or check 0x8000 and 0x2000, so these bits do not change the
            // output.
            if ((flags & 3L) != 0L) {
                if (normalMember) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }
            boolean hasPhoto = !photoEmpty;
            // 0 and 8 are View.VISIBLE and View.GONE. The badge shows only for a normal member and
            // the level text only otherwise.
            levelBadgeVisibility = normalMember ? 0 : 8;
            boolean notNormalMember = !normalMember;
            if ((flags & 3L) != 0L) {
                if (hasPhoto) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }
            if ((flags & 3L) != 0L) {
                if (notNormalMember) {
                    flags |= 2048L;
                } else {
                    flags |= 1024L;
                }
            }
            levelVisibility = notNormalMember ? 0 : 8;
            reviewPhotoVisibility = hasPhoto ? 0 : 8;
        } else {
            userName = null;
            updatedAt = null;
            scoreText = null;
            reviewPhoto = null;
            userLevel = null;
            content = null;
            title = null;
            hasUser = false;
            levelVisibility = 0;
            reviewPhotoVisibility = 0;
            levelBadgeVisibility = 0;
        }
        // The avatar is only shown for a user that has a non-empty avatar
        boolean avatarPresent = (0x8000L & flags) != 0L && userAvatar != null;
        // When the flags came from invalidateAll (2), bit 0x8000 can only come from the hasUser
        // branch. avatarPresent thus means a user exists with a non-null avatar string.
        long userFlags = flags & 3L;
        if (userFlags != 0L) {
            if (!hasUser) {
                avatarPresent = false;
            }
            if (userFlags != 0L) {
                if (avatarPresent) {
                    flags |= 0x2000L;
                } else {
                    flags |= 0x1000L;
                }
            }
        } else {
            avatarPresent = false;
        }
        boolean showAvatar;
        // showAvatar adds the emptiness test. An avatar of "" passes the null check and sets
        // 0x2000 but gives showAvatar false; "a.png" for an existing user gives true.
        if ((flags & 0x2000L) != 0L) {
            showAvatar = !TextUtils.isEmpty(userAvatar);
        } else {
            showAvatar = false;
        }
        long avatarFlags = flags & 3L;
        int avatarVisibility;
        int primaryNameVisibility;
        if (avatarFlags != 0L) {
            if (!avatarPresent) {
                showAvatar = false;
            }
            if (avatarFlags != 0L) {
                if (showAvatar) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }
            avatarVisibility = showAvatar ? 0 : 8;
            boolean noAvatar = !showAvatar;
            if ((flags & 3L) != 0L) {
                if (noAvatar) {
                    flags |= 512L;
                } else {
                    flags |= 256L;
                }
            }
            // The primary name replaces the avatar: it is VISIBLE exactly when the avatar is GONE.
            primaryNameVisibility = noAvatar ? 0 : 8;
        } else {
            avatarVisibility = 0;
            primaryNameVisibility = 0;
        }
        // secondaryNameText always gets the user name and its visibility is not changed. tvAuthor
        // receives the score text and tvDate the updated time. Both images share the circular
        // placeholder.
        if ((flags & 3L) != 0L) {
            this.ivCover.setVisibility(reviewPhotoVisibility);
            ImageBindingAdapter.loadImage(this.ivCover, reviewPhoto,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.ic_daldatix_placeholder_circle));
            this.avatarView.setVisibility(avatarVisibility);
            ImageBindingAdapter.loadAvatar(this.avatarView, userAvatar,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_daldatix_placeholder_circle));
            TextBindingAdapter.setText(this.primaryNameText, userName);
            this.primaryNameText.setVisibility(primaryNameVisibility);
            TextBindingAdapter.setText(this.secondaryNameText, userName);
            TextBindingAdapter.setText(this.levelText, userLevel);
            this.levelText.setVisibility(levelVisibility);
            TextBindingAdapter.setText(this.levelBadgeText, userLevel);
            this.levelBadgeText.setVisibility(levelBadgeVisibility);
            TextBindingAdapter.setText(this.tvContent, content);
            TextBindingAdapter.setText(this.tvTitle, title);
            TextBindingAdapter.setText(this.tvDate, updatedAt);
            TextBindingAdapter.setText(this.tvAuthor, scoreText);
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

    /**
     * Returning false means only invalidateAll marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int i, Object object) {
        return false;
    }
}
