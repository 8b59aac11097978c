/*
 * Holds the views of one news row. The row has a normal card (normalView, with image, title,
 * category, time, bookmark and share) and an Fb group (llFb with its reaction icons, reaction
 * count and share count). It also has an rlNoFb group, an ad slot, a subscription tag, a video
 * indicator, a nested list and two dividers. It has no inflate or bind, so the caller finds each
 * view and passes it in constructor order.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lihang.ShadowLayout;
import com.tormevia.nmg.widget.EllipsizeTextView;
import com.tormevia.nmg.widget.TopCenterCropImageView;

/**
 * Views of item_news (ItemNews), in the order ItemNews looks them up.
 */
public final class ItemNewsBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * bottomDivider and topDivider are typed only as View, so any view class in the layout fits
     * them.
     */
    public final View bottomDivider;
    public final LinearLayout fbReactionIcons;
    public final ImageView ivFbNewsCollect;
    public final TopCenterCropImageView ivNewsBg;
    public final ImageView ivNewsCollect;
    public final ImageView ivNewsShare;
    public final LinearLayout llBookmarkWrap;
    public final LinearLayout llFb;
    public final LinearLayout llReactionsWrap;
    public final LinearLayout llShareWrap;
    public final ShadowLayout normalView;
    public final RecyclerView recycleView;
    public final RelativeLayout rlAdView;
    public final RelativeLayout rlNoFb;
    public final ShadowLayout subscriptionTag;
    public final TextView subscriptionTagText;
    public final View topDivider;
    public final TextView tvFbNewsCat;
    public final TextView tvFbNewsTime;
    public final TextView tvFbReactionCount;
    public final TextView tvFbShareCount;
    public final TextView tvNewsCat;
    public final TextView tvNewsTime;
    public final EllipsizeTextView tvNewsTitle;
    public final RelativeLayout videoIndicator;

    /**
     * All 26 arguments are positional and many share a type: three ImageViews, five LinearLayouts
     * and seven TextViews. Swapping two of the same type still compiles but binds the wrong view.
     * The parameters follow the field order, which is alphabetical after root.
     */
    public ItemNewsBinding(LinearLayout root, View bottomDivider, LinearLayout fbReactionIcons, ImageView ivFbNewsCollect, TopCenterCropImageView ivNewsBg, ImageView ivNewsCollect, ImageView ivNewsShare, LinearLayout llBookmarkWrap, LinearLayout llFb, LinearLayout llReactionsWrap, LinearLayout llShareWrap, ShadowLayout normalView, RecyclerView recycleView, RelativeLayout rlAdView, RelativeLayout rlNoFb, ShadowLayout subscriptionTag, TextView subscriptionTagText, View topDivider, TextView tvFbNewsCat, TextView tvFbNewsTime, TextView tvFbReactionCount, TextView tvFbShareCount, TextView tvNewsCat, TextView tvNewsTime, EllipsizeTextView tvNewsTitle, RelativeLayout videoIndicator) {
        this.root = root;
        this.bottomDivider = bottomDivider;
        this.fbReactionIcons = fbReactionIcons;
        this.ivFbNewsCollect = ivFbNewsCollect;
        this.ivNewsBg = ivNewsBg;
        this.ivNewsCollect = ivNewsCollect;
        this.ivNewsShare = ivNewsShare;
        this.llBookmarkWrap = llBookmarkWrap;
        this.llFb = llFb;
        this.llReactionsWrap = llReactionsWrap;
        this.llShareWrap = llShareWrap;
        this.normalView = normalView;
        this.recycleView = recycleView;
        this.rlAdView = rlAdView;
        this.rlNoFb = rlNoFb;
        this.subscriptionTag = subscriptionTag;
        this.subscriptionTagText = subscriptionTagText;
        this.topDivider = topDivider;
        this.tvFbNewsCat = tvFbNewsCat;
        this.tvFbNewsTime = tvFbNewsTime;
        this.tvFbReactionCount = tvFbReactionCount;
        this.tvFbShareCount = tvFbShareCount;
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
