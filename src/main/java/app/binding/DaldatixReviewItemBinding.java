/*
 * Abstract data-binding base for a review card that stores the card container, avatar image,
 * divider, user info layout, title and score texts, and the bound review detail.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tormevia.nmg.model.daldatix.DaldatixReviewDetail;

public abstract class DaldatixReviewItemBinding extends ViewDataBinding {

    public final RelativeLayout cardContainer;
    public final ImageView avatarImage;
    public final View divider;
    public final LinearLayout userInfoLayout;
    public final TextView titleText;
    public final TextView scoreText;
    /**
     * A plain field read by a subclass's executeBindings; no setter here marks the binding dirty.
     */
    public DaldatixReviewDetail reviewDetail;

    public DaldatixReviewItemBinding(Object bindingComponent, View view, RelativeLayout cardContainer, ImageView avatarImage, View divider, LinearLayout userInfoLayout, TextView titleText, TextView scoreText) {
        // The third argument, 0, registers no observable fields.
        super(view, bindingComponent, 0);
        this.cardContainer = cardContainer;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.userInfoLayout = userInfoLayout;
        this.titleText = titleText;
        this.scoreText = scoreText;
    }
}
