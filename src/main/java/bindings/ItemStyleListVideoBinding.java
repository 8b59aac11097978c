/*
 * Holds eight views of a styled video list row, set once by the constructor from views the caller
 * has already found. No lookup or null check happens here, and getRoot returns the row layout.
 */
package bindings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.tormevia.nmg.widget.TopCenterCropImageView;

/**
 * Views of item_style_list_video (ItemStyleListVideo): the thumbnail, the video part and the ad slot, the divider, and the playlist name, upload date and title.
 */
public final class ItemStyleListVideoBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * The field type is TopCenterCropImageView, which gives callers its own methods on the
     * thumbnail.
     */
    public final TopCenterCropImageView thumbnail;
    public final RelativeLayout llVideo;
    public final RelativeLayout rlAdView;
    public final View topDivider;
    public final TextView tvPlayerListName;
    public final TextView tvUploadDate;
    public final TextView tvTitle;

    /**
     * Three RelativeLayout and three TextView parameters sit side by side. Swapping two of them
     * still compiles but binds the wrong view.
     */
    public ItemStyleListVideoBinding(RelativeLayout root, TopCenterCropImageView thumbnail, RelativeLayout llVideo, RelativeLayout rlAdView, View topDivider, TextView tvPlayerListName, TextView tvUploadDate, TextView tvTitle) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.llVideo = llVideo;
        this.rlAdView = rlAdView;
        this.topDivider = topDivider;
        this.tvPlayerListName = tvPlayerListName;
        this.tvUploadDate = tvUploadDate;
        this.tvTitle = tvTitle;
    }

    /**
     * The return type narrows to RelativeLayout, so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
