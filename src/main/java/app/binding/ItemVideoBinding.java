/*
 * Holds the ten views of one video list item, which the caller has already found and passes in.
 * The constructor stores each view once, the fields are final, and getRoot returns the card as the
 * ViewBinding root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.tormevia.nmg.widget.TopCropImageView;

/**
 * Views of item_video (ItemVideo): the thumbnail, bookmark and share icons, the video part and the ad slot, the divider, and the playlist name, upload date and title.
 */
public final class ItemVideoBinding implements ViewBinding {
    public final CardView root;
    /**
     * The field type is TopCropImageView, so callers reach its own methods without a cast.
     */
    public final TopCropImageView ivThumbnail;
    public final ImageView ivNewsCollect;
    public final ImageView ivNewsShare;
    public final LinearLayout contentLayout;
    public final RelativeLayout rlAdView;
    public final View tagView;
    public final TextView tvPlayerListName;
    public final TextView tvUploadDate;
    public final TextView tvTitle;

    /**
     * Parameters arrive in field order. Swapping two arguments of the same type, such as the three
     * TextViews or the two ImageViews, still compiles but binds the wrong view.
     */
    public ItemVideoBinding(CardView root, TopCropImageView ivThumbnail, ImageView ivNewsCollect, ImageView ivNewsShare, LinearLayout contentLayout, RelativeLayout rlAdView, View tagView, TextView tvPlayerListName, TextView tvUploadDate, TextView tvTitle) {
        this.root = root;
        this.ivThumbnail = ivThumbnail;
        this.ivNewsCollect = ivNewsCollect;
        this.ivNewsShare = ivNewsShare;
        // contentLayout and rlAdView are separate containers, which lets a caller show one and
        // hide the other.
        this.contentLayout = contentLayout;
        this.rlAdView = rlAdView;
        this.tagView = tagView;
        this.tvPlayerListName = tvPlayerListName;
        this.tvUploadDate = tvUploadDate;
        this.tvTitle = tvTitle;
    }

    /**
     * The covariant CardView return type gives callers card methods, such as elevation or corner
     * radius, without a cast.
     */
    @Override
    public CardView getRoot() {
        return root;
    }
}
