/*
 * Fills a review card from a review detail: the cover and its visibility, the date, the title and
 * the score, plus, from the detail's user, the icon, either the avatar or the name, and the level
 * in one of two texts. The constructor reads 16 mapped views by slot, clears their tags, tags the
 * root with this binding and calls invalidateAll, which sets bit 2. executeBindings copies and
 * clears the flags, reads the detail and its user, derives the visibilities and writes every view
 * in one block guarded by mask 3. The intermediate bits exist only in the local copy and choose
 * which checks run.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;
import com.tormevia.nmg.model.daldatix.DaldatixReviewDetail;

import app.holder.TextBindingAdapter;
import hk.orientalsunday.mobileapp.R;
import com.tormevia.nmg.databinding.ImageBindingAdapter;

/**
 * Binds an DaldatixReviewDetail to a review card: cover, date, title, score, and the author's icon,
 * avatar, name and level.
 */
public final class DaldatixReviewItemBindingImpl extends DaldatixReviewItemBinding {

    public final ConstraintLayout coverLayout;

    /**
     * Shows the user's level, visible only for normal members.
     */
    public final TextView level;

    public final ImageView coverImg;

    public final TextView publishDate;

    public final ImageView avatar;

    public final TextView username;

    /**
     * Receives the same name as username; its visibility is not changed here.
     */
    public final TextView unverifiedText;

    /**
     * Shows the user's level, visible only when a user is present and is not a normal member.
     */
    public final TextView adminText;

    /**
     * Starts at -1 so a binding is pending before the constructor's invalidateAll sets 2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps four view ids to slots 12–15, which the constructor then reads by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.tvScoreCopy, 15);
    }

    public DaldatixReviewItemBindingImpl(View view) {
        // 16 is the array size, covering slots 0 through 15.
        this(view, ViewDataBinding.mapBindings(view, 16, null, sViewsWithIds));
    }

    private DaldatixReviewItemBindingImpl(View view, Object[] bindings) {
        // The base fields come from slots 12, 8, 13, 14, 3 and 11. Slot 8 becomes avatarImage, the
        // view that later receives the user's icon.
        super(null, view, (RelativeLayout) bindings[12], (ImageView) bindings[8], (View) bindings[13],
                (LinearLayout) bindings[14], (TextView) bindings[3], (TextView) bindings[11]);
        this.avatarImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.coverLayout = (ConstraintLayout) bindings[1];
        this.coverLayout.setTag(null);
        this.level = (TextView) bindings[10];
        this.level.setTag(null);
        this.coverImg = (ImageView) bindings[2];
        this.coverImg.setTag(null);
        this.publishDate = (TextView) bindings[4];
        this.publishDate.setTag(null);
        this.avatar = (ImageView) bindings[5];
        this.avatar.setTag(null);
        this.username = (TextView) bindings[6];
        this.username.setTag(null);
        this.unverifiedText = (TextView) bindings[7];
        this.unverifiedText.setTag(null);
        this.adminText = (TextView) bindings[9];
        this.adminText.setTag(null);
        this.titleText.setTag(null);
        this.scoreText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 2 falls in mask 3, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DaldatixReviewDetail detail = this.reviewDetail;
        // Mask 3 means the detail changed; in this class the field only holds -1, 2 or 0, so each
        // invalidated pass reads the detail.
        long detailDirty = dirtyFlags & 3L;
        String scoreAvgText;
        String formattedDate;
        String title;
        DaldatixMemberProfileDetail user;
        int coverVisibility;
        int hasUser;
        String icon;
        String cover_image;
        String name;
        String avatar;
        String level;
        if (detailDirty != 0L) {
            boolean shouldHideCoverImage;
            if (detail != null) {
                scoreAvgText = detail.getScoreAvgText();
                formattedDate = detail.getFormattedDate();
                title = detail.getTitle();
                cover_image = detail.getCover_image();
                shouldHideCoverImage = detail.getShouldHideCoverImage();
                user = detail.getUser();
            } else {
                user = null;
                scoreAvgText = null;
                formattedDate = null;
                title = null;
                cover_image = null;
                // With a null detail there is no user, all texts are null and the cover stays
                // visible.
                shouldHideCoverImage = false;
            }
            if (detailDirty != 0L) {
                dirtyFlags |= shouldHideCoverImage ? 8192L : 4096L;
            }
            // The cover layout is GONE (8) when the detail asks to hide it and VISIBLE (0)
            // otherwise.
            coverVisibility = shouldHideCoverImage ? 8 : 0;
            if (user != null) {
                hasUser = 1;
            } else {
                hasUser = 0;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // 2228384 is 0x2200A0, which sets bits 0x20, 0x80, 0x20000 and 0x200000 to enable
                // the member-type, avatar and icon checks below. 1114192 is 0x110050 and shares
                // none of those bits, so without a user those checks are skipped.
                dirtyFlags |= hasUser != 0 ? 2228384L : 1114192L;
            }
            if (user != null) {
                icon = user.getIcon();
                name = user.getName();
                level = user.getLevel();
                avatar = user.getAvatar();
            } else {
                name = null;
                icon = null;
                avatar = null;
                level = null;
            }
        } else {
            user = null;
            scoreAvgText = null;
            formattedDate = null;
            cover_image = null;
            name = null;
            title = null;
            icon = null;
            avatar = null;
            level = null;
            coverVisibility = 0;
            hasUser = 0;
        }
        boolean hasAvatar;
        if ((dirtyFlags & 0x80L) != 0L) {
            // True for any non-empty avatar string; TextUtils.isEmpty also treats null as empty.
            hasAvatar = !TextUtils.isEmpty(avatar);
        } else {
            hasAvatar = false;
        }
        boolean normalMember;
        boolean notNormalMember;
        if ((dirtyFlags & 0x200020L) != 0L) {
            if (user != null) {
                normalMember = user.isNormalMember();
            } else {
                normalMember = false;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                notNormalMember = !normalMember;
            } else {
                notNormalMember = false;
            }
        } else {
            normalMember = false;
            notNormalMember = false;
        }
        boolean hasIcon;
        if ((dirtyFlags & 0x20000L) != 0L) {
            hasIcon = !TextUtils.isEmpty(icon);
        } else {
            hasIcon = false;
        }
        long bindDirty = dirtyFlags & 3L;
        int levelVisibility;
        int iconVisibility;
        int nameVisibility;
        int avatarVisibility;
        int memberLevelVisibility;
        if (bindDirty != 0L) {
            // With no user, every user-dependent flag is forced false, so the level, admin text,
            // icon and avatar hide while the name view shows with a null name.
            if (hasUser == 0) {
                normalMember = false;
            }
            if (hasUser == 0) {
                hasAvatar = false;
            }
            if (hasUser == 0) {
                hasIcon = false;
            }
            if (hasUser == 0) {
                notNormalMember = false;
            }
            if (bindDirty != 0L) {
                dirtyFlags |= normalMember ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasAvatar ? 524288L : 262144L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasIcon ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= notNormalMember ? 32768L : 16384L;
            }
            // For a user the level and the admin text exclude each other: for example,
            // isNormalMember false gives the level 8 and the admin text 0.
            levelVisibility = normalMember ? 0 : 8;
            boolean noAvatar = !hasAvatar;
            avatarVisibility = hasAvatar ? 0 : 8;
            iconVisibility = hasIcon ? 0 : 8;
            memberLevelVisibility = notNormalMember ? 0 : 8;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noAvatar ? 512L : 256L;
            }
            // The username shows only when the avatar is missing: an empty avatar gives the avatar
            // 8 and the username 0.
            nameVisibility = noAvatar ? 0 : 8;
        } else {
            levelVisibility = 0;
            iconVisibility = 0;
            avatarVisibility = 0;
            nameVisibility = 0;
            memberLevelVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // avatarImage is given the icon's visibility and loads the icon URL with a null
            // placeholder.
            this.avatarImage.setVisibility(iconVisibility);
            ImageBindingAdapter.loadImage(this.avatarImage, icon, null);
            this.coverLayout.setVisibility(coverVisibility);
            TextBindingAdapter.setText(this.level, level);
            this.level.setVisibility(levelVisibility);
            // The cover image still loads when its layout is hidden.
            ImageBindingAdapter.loadImage(this.coverImg, cover_image, null);
            TextBindingAdapter.setText(this.publishDate, formattedDate);
            this.avatar.setVisibility(avatarVisibility);
            ImageView avatarView = this.avatar;
            // The avatar placeholder drawable is resolved through AppCompatResources from the
            // avatar view's context.
            ImageBindingAdapter.loadImageWithPlaceholder(avatarView, avatar,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_daldatix_placeholder_circle));
            TextBindingAdapter.setText(this.username, name);
            this.username.setVisibility(nameVisibility);
            TextBindingAdapter.setText(this.unverifiedText, name);
            // adminText shows the same level string as the level view; only their visibilities
            // differ.
            TextBindingAdapter.setText(this.adminText, level);
            this.adminText.setVisibility(memberLevelVisibility);
            TextBindingAdapter.setText(this.titleText, title);
            TextBindingAdapter.setText(this.scoreText, scoreAvgText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, means a binding is pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2 and requests a rebind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
