/*
 * Holds direct references to every view of an event content card: cover, icon and badge images,
 * text views for title, subtitle, date, price, location, count, status and description, nested
 * layouts, two shadow containers and a list. Nothing here looks views up or inflates anything.
 * Whoever constructs it must already have found each view and must pass them in constructor order.
 * getRoot hands back rootLayout as the card's top view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.widget.EllipsizeTextView;
import com.tormevia.nmg.widget.TopCenterCropImageView;

import androidx.viewbinding.ViewBinding;

public final class DaldatixEventContentBinding implements ViewBinding {
    public final LinearLayout actionLayout;
    public final ImageView badgeView;
    /**
     * cardShadow and shadowLayout are two distinct ShadowLayout references, passed as separate
     * constructor arguments.
     */
    public final ShadowLayout cardShadow;
    public final TextView countView;
    public final LinearLayout contentLayout;
    public final TopCenterCropImageView coverImage;
    public final LinearLayout footerLayout;
    public final RelativeLayout footerContainer;
    public final View divider;
    public final TextView subtitleView;
    /**
     * descriptionView and coverImage are typed as the app's own widget subclasses rather than
     * plain TextView and ImageView, so the views passed in must be of those classes.
     */
    public final EllipsizeTextView descriptionView;
    public final TextView statusView;
    public final View separator;
    public final ImageView iconView;
    public final ImageView imageView;
    public final TextView locationView;
    public final TextView priceView;
    public final ShadowLayout shadowLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout tagLayout;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final TextView dateView;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout topLayout;

    /**
     * The parameter order differs from the field declaration order, so arguments must be matched
     * by position here and not by the field list. Swapping two views of the same type, such as
     * titleView and subtitleView, still compiles but stores each under the other's name.
     */
    public DaldatixEventContentBinding(LinearLayout rootLayout, View divider, LinearLayout contentLayout, ImageView imageView,
            TopCenterCropImageView coverImage, ImageView iconView, ImageView badgeView, LinearLayout headerLayout,
            LinearLayout footerLayout, LinearLayout actionLayout, LinearLayout tagLayout, ShadowLayout shadowLayout,
            RecyclerView recyclerView, RelativeLayout topLayout, RelativeLayout bottomLayout, ShadowLayout cardShadow,
            TextView titleView, View separator, TextView subtitleView, TextView dateView, TextView priceView,
            TextView locationView, TextView countView, TextView statusView, EllipsizeTextView descriptionView,
            RelativeLayout footerContainer) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.coverImage = coverImage;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.tagLayout = tagLayout;
        this.shadowLayout = shadowLayout;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.cardShadow = cardShadow;
        this.titleView = titleView;
        this.separator = separator;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.locationView = locationView;
        this.countView = countView;
        this.statusView = statusView;
        this.descriptionView = descriptionView;
        this.footerContainer = footerContainer;
    }

    @Override
    public final View getRoot() {
        // Returns rootLayout, which is the first constructor argument.
        return this.rootLayout;
    }
}
