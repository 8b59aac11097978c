/*
 * Fills a member profile header from a profile detail: either the avatar image or the name text,
 * plus the icon, the level in one of two texts, the review count and the bio, each with its own
 * visibility. The constructor reads 14 mapped views by slot, clears their tags, tags the root with
 * this binding and calls invalidateAll, which sets bit 2 and requests a rebind. executeBindings
 * then copies and clears the flags under the lock, derives every value from the detail and writes
 * all views in one guarded block. The extra bits set during a pass live only in the local copy,
 * where they decide which branches read avatar, name and review count.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;

import app.holder.TextBindingAdapter;
import hk.orientalsunday.mobileapp.R;
import com.tormevia.nmg.databinding.ImageBindingAdapter;

/**
 * Binds an DaldatixMemberProfileDetail to the profile header: avatar or name, icon, level, review
 * count and bio.
 */
public final class DaldatixMemberProfileFragmentBindingImpl extends DaldatixMemberProfileFragmentBinding {

    /**
     * Starts at -1 (every bit set), so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView nameLabel;
    public final ImageView iconImage;
    public final TextView levelText;
    public final TextView levelLabel;
    public final TextView reviewCountText;
    public final TextView bioText;

    /**
     * Maps view ids to fixed slots 9–13 of the array that mapBindings fills, so the constructor
     * can fetch the header, refresh layout, recycler view and divider by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.textZh, 10);
        sViewsWithIds.put(R.id.smallLine, 11);
        sViewsWithIds.put(R.id.mSwipeRefresh, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }

    public DaldatixMemberProfileFragmentBindingImpl(View view) {
        // 14 is the array size, covering slots 0 through 13.
        this(view, ViewDataBinding.mapBindings(view, 14, null, sViewsWithIds));
    }

    private DaldatixMemberProfileFragmentBindingImpl(View view, Object[] bindings) {
        // Slot 9 is wrapped as a NavBarBinding only when present, otherwise header is null. Slot
        // 0, the root linear layout, becomes contentLayout and slot 11 becomes the divider.
        super(null, view, bindings[9] != null ? NavBarBinding.bind((View) bindings[9]) : null,
                (SwipeRefreshLayout) bindings[12], (RecyclerView) bindings[13], (LinearLayout) bindings[0], (View) bindings[11]);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.nameLabel = (TextView) bindings[3];
        this.nameLabel.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.levelText = (TextView) bindings[5];
        this.levelText.setTag(null);
        this.levelLabel = (TextView) bindings[6];
        this.levelLabel.setTag(null);
        this.reviewCountText = (TextView) bindings[7];
        this.reviewCountText.setTag(null);
        this.bioText = (TextView) bindings[8];
        this.bioText.setTag(null);
        this.contentLayout.setTag(null);
        // Tags the root with this binding under the data-binding id, so the binding can be
        // recovered from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 2, which falls inside the mask 3 that executeBindings treats as "detail
        // changed", forcing a full first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the same lock as invalidateAll means a bit set after this
        // point is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DaldatixMemberProfileDetail detail = this.memberProfile;
        // Mask 3 covers bits 1 and 2. In this class the field only holds -1, 2 or 0, so every pass
        // after invalidateAll takes the full path.
        long detailDirty = dirtyFlags & 3L;
        String icon;
        int hasDetail;
        int levelTextVisibility;
        String level;
        String bio;
        int iconVisibility;
        int levelLabelVisibility;
        int bioVisibility;
        if (detailDirty != 0L) {
            boolean normalMember;
            if (detail != null) {
                icon = detail.getIcon();
                normalMember = detail.isNormalMember();
                level = detail.getLevel();
                bio = detail.getBio();
            } else {
                icon = null;
                normalMember = false;
                level = null;
                bio = null;
            }
            if (detailDirty != 0L) {
                dirtyFlags |= normalMember ? 32L : 16L;
            }
            if (detail != null) {
                hasDetail = 1;
            } else {
                hasDetail = 0;
            }
            // With a detail, the flags gain 0x8200280, which holds bits 0x80, 0x200, 0x200000 and
            // 0x8000000 that enable reading the avatar, review count and name below. Without a
            // detail they gain 0x4100140, which shares no bit with those, so those reads are
            // skipped.
            if ((dirtyFlags & 3L) != 0L) {
                if (hasDetail != 0) {
                    dirtyFlags |= 0x8200280L;
                } else {
                    dirtyFlags |= 0x4100140L;
                }
            }
            boolean iconEmpty = TextUtils.isEmpty(icon);
            levelLabelVisibility = normalMember ? 0 : 8;
            boolean notNormalMember = !normalMember;
            boolean bioEmpty = TextUtils.isEmpty(bio);
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= notNormalMember ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= bioEmpty ? 524288L : 262144L;
            }
            boolean hasIcon = !iconEmpty;
            levelTextVisibility = notNormalMember ? 0 : 8;
            // TextUtils.isEmpty is true for null, so a null or empty bio hides the bio text.
            bioVisibility = bioEmpty ? 8 : 0;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasIcon ? 33554432L : 16777216L;
            }
            // The icon view shows only for a non-empty icon string.
            iconVisibility = hasIcon ? 0 : 8;
        } else {
            // These defaults are never applied, because the view writes are guarded by the same
            // mask 3.
            icon = null;
            levelTextVisibility = 0;
            level = null;
            iconVisibility = 0;
            bio = null;
            hasDetail = 0;
            levelLabelVisibility = 0;
            bioVisibility = 0;
        }
        String avatar;
        boolean hasAvatar;
        int avatarIsNull;
        String name;
        int nameIsNull;
        Object review_count;
        int reviewCountIsNull;
        if ((0x8200280L & dirtyFlags) != 0L) {
            if ((0x8000080L & dirtyFlags) != 0L) {
                if (detail != null) {
                    avatar = detail.getAvatar();
                } else {
                    avatar = null;
                }
                if ((dirtyFlags & 0x8000000L) != 0L) {
                    // hasAvatar depends on bit 0x8000000, which only the with-detail branch sets;
                    // it becomes true for any non-empty avatar URL string.
                    hasAvatar = !TextUtils.isEmpty(avatar);
                } else {
                    hasAvatar = false;
                }
                long avatarDirty = dirtyFlags & 0x80L;
                if (avatarDirty != 0L) {
                    // A null avatar sets avatarIsNull, which later turns the avatar into "" before
                    // loading.
                    if (avatar == null) {
                        avatarIsNull = 1;
                    } else {
                        avatarIsNull = 0;
                    }
                    if (avatarDirty != 0L) {
                        dirtyFlags |= avatarIsNull != 0 ? 8192L : 4096L;
                    }
                } else {
                    avatarIsNull = 0;
                }
            } else {
                avatar = null;
                hasAvatar = false;
                avatarIsNull = 0;
            }
            long nameDirty = dirtyFlags & 0x200000L;
            if (nameDirty != 0L) {
                if (detail != null) {
                    name = detail.getName();
                } else {
                    name = null;
                }
                if (name == null) {
                    nameIsNull = 1;
                } else {
                    nameIsNull = 0;
                }
                if (nameDirty != 0L) {
                    dirtyFlags |= nameIsNull != 0 ? 2048L : 1024L;
                }
            } else {
                name = null;
                nameIsNull = 0;
            }
            long reviewCountDirty = dirtyFlags & 0x200L;
            if (reviewCountDirty != 0L) {
                if (detail != null) {
                    review_count = detail.getReview_count();
                } else {
                    review_count = null;
                }
                // A null review count is shown as "0" instead.
                if (review_count == null) {
                    reviewCountIsNull = 1;
                } else {
                    reviewCountIsNull = 0;
                }
                if (reviewCountDirty != 0L) {
                    dirtyFlags |= reviewCountIsNull != 0 ? 131072L : 65536L;
                }
            } else {
                review_count = null;
                reviewCountIsNull = 0;
            }
        } else {
            review_count = null;
            avatar = null;
            hasAvatar = false;
            avatarIsNull = 0;
            name = null;
            nameIsNull = 0;
            reviewCountIsNull = 0;
        }
        long visibilityDirty = dirtyFlags & 3L;
        int nameVisibility;
        int avatarVisibility;
        if (visibilityDirty != 0L) {
            // Without a detail the avatar is treated as missing, so the name text shows in its
            // place.
            if (hasDetail == 0) {
                hasAvatar = false;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= hasAvatar ? 32768L : 16384L;
            }
            // The avatar image and the name text exclude each other: for example, an empty avatar
            // gives the avatar 8 and the name 0, while a non-empty one gives the avatar 0 and the
            // name 8.
            avatarVisibility = hasAvatar ? 0 : 8;
            boolean noAvatar = !hasAvatar;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noAvatar ? 8L : 4L;
            }
            nameVisibility = noAvatar ? 0 : 8;
        } else {
            nameVisibility = 0;
            avatarVisibility = 0;
        }
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (nameIsNull != 0) {
                name = "";
            }
        } else {
            name = null;
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            if (avatarIsNull != 0) {
                avatar = "";
            }
        } else {
            avatar = null;
        }
        // String concatenation gives the count's string form, for example a value printing as 12
        // becomes "12"; it is "0" when the count is null and null when bit 0x200 is clear.
        String reviewCount = (dirtyFlags & 0x200L) != 0L ? "" + String.valueOf(reviewCountIsNull != 0 ? "0" : review_count) : null;
        long bindDirty = dirtyFlags & 3L;
        String displayName;
        if (bindDirty != 0L) {
            // With no detail the avatar loads from "", the count reads "0" and the name is "",
            // replacing the nulls left by the skipped reads.
            if (hasDetail == 0) {
                avatar = "";
            }
            if (hasDetail == 0) {
                reviewCount = "0";
            }
            displayName = hasDetail == 0 ? "" : name;
        } else {
            reviewCount = null;
            displayName = null;
            avatar = null;
        }
        if (bindDirty != 0L) {
            this.avatarImage.setVisibility(avatarVisibility);
            ImageView view = this.avatarImage;
            // The placeholder drawable is resolved through AppCompatResources from the avatar
            // view's own context.
            ImageBindingAdapter.loadImageWithPlaceholder(view, avatar,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_daldatix_placeholder_circle));
            TextBindingAdapter.setText(this.nameText, displayName);
            this.nameText.setVisibility(nameVisibility);
            // The same display name goes to both name views, but only nameText's visibility is
            // switched here.
            TextBindingAdapter.setText(this.nameLabel, displayName);
            this.iconImage.setVisibility(iconVisibility);
            // The icon loads with a null placeholder drawable.
            ImageBindingAdapter.loadImage(this.iconImage, icon, null);
            TextBindingAdapter.setText(this.levelText, level);
            this.levelText.setVisibility(levelTextVisibility);
            TextBindingAdapter.setText(this.levelLabel, level);
            this.levelLabel.setVisibility(levelLabelVisibility);
            TextBindingAdapter.setText(this.reviewCountText, reviewCount);
            // The bio text is set even when its visibility hides it.
            TextBindingAdapter.setText(this.bioText, bio);
            this.bioText.setVisibility(bioVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, counts as a pending binding.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 2 rather than OR-ing them, then requests a rebind so
            // executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
