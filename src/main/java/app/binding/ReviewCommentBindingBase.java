/*
 * Abstract data-binding base for a review card. It stores the card's buttons, shadow container,
 * photo and text views in final fields and exposes the review to display as a plain public field.
 * Assigning review triggers nothing by itself: the subclass's executeBindings reads it only on a
 * rebind, after invalidateAll has marked the binding dirty.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData;

public abstract class ReviewCommentBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int CLASS_INIT = 0;

    public ReviewCommentBindingBase(Object bindingComponent, View root, ImageButton closeButton, ImageView photoView, ImageButton reportButton, ShadowLayout shadowLayout, TextView commentText, TextView titleText, TextView updateTimeText, TextView nameText, TextView scoreText) {
        super(root, bindingComponent, CLASS_INIT);
        this.closeButton = closeButton;
        this.photoView = photoView;
        this.reportButton = reportButton;
        this.shadowLayout = shadowLayout;
        this.commentText = commentText;
        this.titleText = titleText;
        this.updateTimeText = updateTimeText;
        this.nameText = nameText;
        this.scoreText = scoreText;
    }

    public DaldatixMemberReviewData review;

    public final ImageButton closeButton;
    public final ImageView photoView;
    public final ImageButton reportButton;
    public final ShadowLayout shadowLayout;
    public final TextView commentText;
    public final TextView titleText;
    public final TextView updateTimeText;
    public final TextView nameText;
    public final TextView scoreText;
}
