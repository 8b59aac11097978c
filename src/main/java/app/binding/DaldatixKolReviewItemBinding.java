/*
 * Fills a review card from one review: the cover photo, summary and score text come from the
 * review, while the icon, avatar and name come from the review's user. Setting the review or
 * invalidating marks one of the two low dirty bits. executeBindings copies and clears the flags
 * under the lock, derives the visibilities, and writes every view only when one of those bits is
 * set. Along the way it sets higher bits to record which null or empty branch was taken, and later
 * steps test those bits.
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

import com.tormevia.nmg.databinding.ImageBindingAdapter;
import app.holder.TextBindingAdapter;
import hk.orientalsunday.mobileapp.R;

/**
 * Binds one DaldatixKolUserReviewData to a review card. Every view write happens in f(); the other
 * methods only set or clear dirty bits.
 */
public final class DaldatixKolReviewItemBinding extends ReviewItemBinding2 {

    /**
     * Gives views that have ids but no bound expressions slots 8 to 13 in the array that
     * mapBindings fills.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bit 1 means the review changed and bit 2 means a full refresh; executeBindings adds higher
     * bits for its own branching.
     */
    public long mDirtyFlags;
    public final ImageView avatarImage3;
    public final TextView nameText2;
    public final TextView nicknameText;

    static {
        viewIndexMap.put(R.id.avatar, 8);
        viewIndexMap.put(R.id.divider, 9);
        viewIndexMap.put(R.id.name, 10);
        viewIndexMap.put(R.id.nameRoot, 11);
        viewIndexMap.put(R.id.tvScoreCopy, 12);
        viewIndexMap.put(R.id.heart, 13);
    }

    public DaldatixKolReviewItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 14, null, viewIndexMap));
    }

    // Takes the views mapped from the layout so they can be handed to the superclass.
    private DaldatixKolReviewItemBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[5], (TextView) bindings[7], (View) bindings[9], (ImageView) bindings[1], (TextView) bindings[6]);
        // The -1 is replaced by invalidateAll at the end, which sets only bit 2.
        mDirtyFlags = -1;
        // Clears the layout tags that mapBindings used to locate each bound view.
        avatarImage.setTag(null);
        nameText.setTag(null);
        coverImage.setTag(null);
        ((ShadowLayout) bindings[0]).setTag(null);
        avatarImage3 = (ImageView) bindings[2];
        avatarImage3.setTag(null);
        nameText2 = (TextView) bindings[3];
        nameText2.setTag(null);
        nicknameText = (TextView) bindings[4];
        nicknameText.setTag(null);
        summaryText.setTag(null);
        // Lets the binding be looked up from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind, so the card is filled even before a review is set; with no
        // review, avatarImage and avatarImage3 end up GONE and nameText2 VISIBLE.
        invalidateAll();
    }

    @Override // androidx.databinding.t_2
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change that arrives during the bind
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DaldatixKolUserReviewData reviewData = this.reviewData;
        long dataDirty = dirtyFlags & 3L;
        String scoreText;
        String coverPhoto;
        String summary;
        boolean hasUser;
        String icon;
        String avatar;
        String name;
        if (dataDirty != 0L) {
            DaldatixMemberProfileDetail user;
            if (reviewData != null) {
                scoreText = reviewData.getScoreText();
                coverPhoto = reviewData.getCover_photo();
                summary = reviewData.getSummary();
                user = reviewData.getUser();
            } else {
                user = null;
                scoreText = null;
                coverPhoto = null;
                summary = null;
            }
            // A missing user decides the rest: 10240 sets bits 0x2000 and 0x800, which enable the
            // avatar and icon tests below, while 5120 sets 0x1000 and 0x400, which nothing tests,
            // so both results stay false.
            hasUser = user != null;
            if (dataDirty != 0L) {
                dirtyFlags |= hasUser ? 10240L : 5120L;
            }
            if (user != null) {
                icon = user.getIcon();
                name = user.getName();
                avatar = user.getAvatar();
            } else {
                avatar = null;
                name = null;
                icon = null;
            }
        } else {
            avatar = null;
            scoreText = null;
            coverPhoto = null;
            name = null;
            icon = null;
            summary = null;
            hasUser = false;
        }
        // True only for a user whose avatar string is non-null; an empty string still passes here
        // and is filtered out later by isEmpty.
        boolean avatarPresent = (dirtyFlags & 0x2000L) != 0L && avatar != null;
        boolean showIcon;
        if ((dirtyFlags & 0x800L) != 0L) {
            // Example: a user with a null icon gives false, so iconVisibility becomes 8 (GONE).
            showIcon = !TextUtils.isEmpty(icon);
        } else {
            showIcon = false;
        }
        long iconDirty = dirtyFlags & 3L;
        int iconVisibility;
        if (iconDirty != 0L) {
            if (!hasUser) {
                showIcon = false;
            }
            if (!hasUser) {
                avatarPresent = false;
            }
            if (iconDirty != 0L) {
                dirtyFlags |= showIcon ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (avatarPresent) {
                    // Bit 0x200 enables the avatar emptiness test that follows; 0x100 leaves
                    // showAvatar false.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            iconVisibility = showIcon ? 0 : 8;
        } else {
            iconVisibility = 0;
            avatarPresent = false;
        }
        boolean showAvatar;
        if ((dirtyFlags & 0x200L) != 0L) {
            showAvatar = !TextUtils.isEmpty(avatar);
        } else {
            showAvatar = false;
        }
        long avatarDirty = dirtyFlags & 3L;
        int nameVisibility;
        int avatarVisibility;
        if (avatarDirty != 0L) {
            if (!avatarPresent) {
                showAvatar = false;
            }
            if (avatarDirty != 0L) {
                dirtyFlags |= showAvatar ? 8L : 4L;
            }
            avatarVisibility = showAvatar ? 0 : 8;
            // The name text is the avatar's complement, so exactly one of avatarImage3 and
            // nameText2 is VISIBLE. Example: a non-null but empty avatar passes the null test,
            // fails isEmpty, and so the circle avatar is GONE and the name shows.
            boolean hideAvatar = !showAvatar;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hideAvatar ? 128L : 64L;
            }
            nameVisibility = hideAvatar ? 0 : 8;
        } else {
            avatarVisibility = 0;
            nameVisibility = 0;
        }
        // All writes share this gate, so the card changes only after setReviewData or
        // invalidateAll.
        if ((dirtyFlags & 3L) != 0L) {
            this.avatarImage.setVisibility(iconVisibility);
            // The icon goes to avatarImage with no placeholder, while the cover and the circle
            // avatar below each get a placeholder drawable from the app resources.
            ImageBindingAdapter.loadImage(this.avatarImage, icon, null);
            TextBindingAdapter.setText(this.nameText, summary);
            ImageView cover = this.coverImage;
            ImageBindingAdapter.loadImage(cover, coverPhoto,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(cover.getContext(), R.drawable.ic_daldatix_placeholder_rectangle));
            this.avatarImage3.setVisibility(avatarVisibility);
            ImageView imageView3 = this.avatarImage3;
            ImageBindingAdapter.loadCircleImage(imageView3, avatar,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView3.getContext(), R.drawable.ic_daldatix_placeholder_circle));
            // The user's name fills both nameText2 and nicknameText; summaryText gets the score
            // text and nameText gets the review summary.
            TextBindingAdapter.setText(this.nameText2, name);
            this.nameText2.setVisibility(nameVisibility);
            TextBindingAdapter.setText(this.nicknameText, name);
            TextBindingAdapter.setText(this.summaryText, scoreText);
        }
    }

    @Override // androidx.databinding.t_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.t_2
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.t_2
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override // app.binding.ReviewItemBinding2
    public final void setReviewData(DaldatixKolUserReviewData daldatixKolUserReviewData) {
        // The review is stored before the flag is set, so the scheduled bind reads the new value.
        this.reviewData = daldatixKolUserReviewData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
