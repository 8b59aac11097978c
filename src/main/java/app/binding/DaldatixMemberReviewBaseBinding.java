/*
 * Abstract data-binding base for a member-review view. It holds the fixed views of the review
 * layout and the mDaldatixMemberReview value that subclasses read when rebinding. The constructor
 * registers no observable fields and takes its views in an order that differs from the field
 * order: root, cover, button, bottom layout, close button, top layout, then title, content, date
 * and author.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData;

/**
 * Base for the member review binding. mDaldatixMemberReview is read by the subclass when rebinding.
 */
public abstract class DaldatixMemberReviewBaseBinding extends androidx.databinding.ViewDataBinding {
    public final Button btn;
    public final ImageButton btnClose;
    public final ImageView ivCover;
    /**
     * Public and not final, so callers assign it directly; nothing here requests a rebind when it
     * changes.
     */
    public DaldatixMemberReviewData mDaldatixMemberReview;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutTop;
    public final RelativeLayout root;
    public final TextView tvAuthor;
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvTitle;

    public DaldatixMemberReviewBaseBinding(Object obj, View view, RelativeLayout relativeLayout, ImageView imageView, Button button, LinearLayout linearLayout, ImageButton imageButton, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(view, obj, 0);
        this.root = relativeLayout;
        this.ivCover = imageView;
        this.btn = button;
        this.layoutBottom = linearLayout;
        this.btnClose = imageButton;
        this.layoutTop = linearLayout2;
        this.tvTitle = textView;
        this.tvContent = textView2;
        this.tvDate = textView3;
        this.tvAuthor = textView4;
    }
}
