/*
 * Abstract binding for a KOL review item. It holds the avatar, tag, date, subtitle and title views
 * and a kolReviewData variable, and leaves writing that data into the views to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;

public abstract class KolReviewItemBinding extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final ShadowLayout shadowTag;
    public final TextView tvDate;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public DaldatixKolUserReviewData kolReviewData;
    /**
     * Passes 0 as the count of observed fields, so this level registers no change listeners; the
     * constructor only stores the views.
     */
    public KolReviewItemBinding(Object _bindingComponent, View _root, TextView tvTitle,
            ImageView ivAvatar, ShadowLayout shadowTag, TextView tvDate, TextView tvSubtitle) {
        super(_root, _bindingComponent, 0);
        this.tvTitle = tvTitle;
        this.ivAvatar = ivAvatar;
        this.shadowTag = shadowTag;
        this.tvDate = tvDate;
        this.tvSubtitle = tvSubtitle;
    }
}
