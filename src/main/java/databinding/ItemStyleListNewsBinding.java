/*
 * Holds the views of one list-style news row: the image inside its container, the text block under
 * infoRoot, a subscription tag, an ad slot and a video indicator. Like ItemNewsBinding, it is
 * built directly from views the caller has already found, passed in constructor order.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lihang.ShadowLayout;
import com.tormevia.nmg.widget.TopCenterCropImageView;

/**
 * Views of item_style_list_news (ItemStyleListNews), in the order ItemStyleListNews looks them up.
 */
public final class ItemStyleListNewsBinding implements ViewBinding {
    public final LinearLayout root;
    public final RelativeLayout infoRoot;
    public final TopCenterCropImageView ivNewsBg;
    public final RelativeLayout ivNewsBgContainer;
    public final ShadowLayout listStyleView;
    public final RelativeLayout rlAdView;
    public final ShadowLayout subscriptionTag;
    public final TextView subscriptionTagText;
    public final View topDivider;
    public final TextView tvNewsCat;
    public final TextView tvNewsTime;
    public final TextView tvNewsTitle;
    public final RelativeLayout videoIndicator;

    /**
     * Five parameters are RelativeLayouts and four are TextViews, so a swapped pair of the same
     * type compiles and binds the wrong view. The parameters follow the field order.
     */
    public ItemStyleListNewsBinding(LinearLayout root, RelativeLayout infoRoot, TopCenterCropImageView ivNewsBg, RelativeLayout ivNewsBgContainer, ShadowLayout listStyleView, RelativeLayout rlAdView, ShadowLayout subscriptionTag, TextView subscriptionTagText, View topDivider, TextView tvNewsCat, TextView tvNewsTime, TextView tvNewsTitle, RelativeLayout videoIndicator) {
        this.root = root;
        this.infoRoot = infoRoot;
        this.ivNewsBg = ivNewsBg;
        this.ivNewsBgContainer = ivNewsBgContainer;
        this.listStyleView = listStyleView;
        this.rlAdView = rlAdView;
        this.subscriptionTag = subscriptionTag;
        this.subscriptionTagText = subscriptionTagText;
        this.topDivider = topDivider;
        this.tvNewsCat = tvNewsCat;
        this.tvNewsTime = tvNewsTime;
        this.tvNewsTitle = tvNewsTitle;
        this.videoIndicator = videoIndicator;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
