/*
 * Abstract data binding for a review list item. It holds an avatar, name text, divider, cover
 * image and summary text, and leaves to subclasses how setReviewData applies a
 * DaldatixKolUserReviewData record to them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;

public abstract class ReviewItemBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * Set to 0 in the static block and not read anywhere in this class.
     */
    public static final int sDefaultVersion;
    /**
     * The record last given to the binding; subclasses read it when they update the views.
     */
    public DaldatixKolUserReviewData reviewData;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final View dividerView;
    public final ImageView coverImage;
    public final TextView summaryText;

    static {
        sDefaultVersion = 0;
    }

    public ReviewItemBinding2(Object bindingComponent, View root, ImageView avatarImage, TextView nameText,
                      View dividerView, ImageView coverImage, TextView summaryText) {
        // Passes the root view before the binding component to the superclass.
        super(root, bindingComponent, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.dividerView = dividerView;
        this.coverImage = coverImage;
        this.summaryText = summaryText;
    }

    /**
     * Subclasses store the record and schedule the views to be updated from it.
     */
    public abstract void setReviewData(DaldatixKolUserReviewData reviewData);
}
