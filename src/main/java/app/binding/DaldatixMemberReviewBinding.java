/*
 * Abstract data-binding base for a member review layout that stores the bound review data and ten
 * views: an avatar image, an action button, a menu button, a container, and title, date, content,
 * count, like and reply texts. A subclass passes each view to the constructor, which keeps it in a
 * final field; nothing here reads the data or writes to the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData;

public abstract class DaldatixMemberReviewBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    /**
     * A plain public field with no setter here, so assigning it does not by itself request a
     * rebind.
     */
    public DaldatixMemberReviewData reviewData;

    public final ImageView avatarImage;
    public final Button actionButton;
    public final ImageButton menuButton;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView contentText;
    public final TextView countText;
    public final TextView likeText;
    public final TextView replyText;

    public DaldatixMemberReviewBinding(Object bindingComponent, View view, ImageView avatarImage, Button actionButton, ImageButton menuButton, LinearLayout container, TextView titleText, TextView dateText, TextView contentText, TextView countText, TextView likeText, TextView replyText) {
        // The third argument, 0, registers no observable local fields.
        super(view, bindingComponent, 0);
        this.avatarImage = avatarImage;
        this.actionButton = actionButton;
        this.menuButton = menuButton;
        this.container = container;
        this.titleText = titleText;
        this.dateText = dateText;
        this.contentText = contentText;
        this.countText = countText;
        this.likeText = likeText;
        this.replyText = replyText;
    }
}
