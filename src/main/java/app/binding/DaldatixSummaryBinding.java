/*
 * View binding for a summary card that stores a root linear layout and twelve child views passed
 * to its constructor: badge, info, price and footer layouts, a top-center-crop cover image, two
 * shadow layouts, title, subtitle, date and count texts, and a divider. Being a ViewBinding, it
 * exposes the root through getRoot; no data, listeners or flags are handled here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.widget.TopCenterCropImageView;

import androidx.viewbinding.ViewBinding;

public final class DaldatixSummaryBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final RelativeLayout badgeLayout;
    public final TopCenterCropImageView coverImage;
    public final RelativeLayout infoLayout;
    public final ShadowLayout cardShadow;
    public final RelativeLayout priceLayout;
    public final ShadowLayout buttonShadow;
    public final TextView titleText;
    public final View divider;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView countText;
    public final RelativeLayout footerLayout;

    public DaldatixSummaryBinding(LinearLayout rootLayout, RelativeLayout badgeLayout, TopCenterCropImageView coverImage, RelativeLayout infoLayout, ShadowLayout cardShadow, RelativeLayout priceLayout, ShadowLayout buttonShadow, TextView titleText, View divider, TextView subtitleText, TextView dateText, TextView countText, RelativeLayout footerLayout) {
        // The constructor stores each argument as given, without checks.
        this.rootLayout = rootLayout;
        this.badgeLayout = badgeLayout;
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.cardShadow = cardShadow;
        this.priceLayout = priceLayout;
        this.buttonShadow = buttonShadow;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
        this.footerLayout = footerLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
