/*
 * Abstract binding base for a review card: it holds the name and summary text views, the avatar
 * image and the shadow container a subclass hands in, plus a public review data field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;

public abstract class DaldatixKolReviewBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Callers assign this directly; nothing in this class triggers a rebind when it changes.
     */
    public DaldatixKolUserReviewData review;
    public final TextView nameText;
    public final ImageView avatarImage;
    public final ShadowLayout shadowLayout;
    public final TextView summaryText;

    static {
        DEFAULT_VALUE = 0;
    }

    public DaldatixKolReviewBinding(Object obj, View view, TextView textView, ImageView imageView, ShadowLayout shadowLayout2, TextView textView2) {
        super(view, obj, 0);
        this.nameText = textView;
        this.avatarImage = imageView;
        this.shadowLayout = shadowLayout2;
        this.summaryText = textView2;
    }
}
