/*
 * Base for the trialer binding: it holds the ITrialer that the subclass reads, the review-count
 * and username views it passes in, and a constant DEFAULT_VALUE set to 0 in a static block.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.tormevia.nmg.model.daldatix.ITrialer;

public abstract class TrialerBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ITrialer mTrialer;
    @androidx.annotation.NonNull
    public final TextView tvReviewCount;
    @androidx.annotation.NonNull
    public final TextView tvUsername;

    static {
        DEFAULT_VALUE = 0;
    }

    public TrialerBinding(Object bindingComponent, View root, TextView tvReviewCount, TextView tvUsername) {
        super(root, bindingComponent, 0);
        this.tvReviewCount = tvReviewCount;
        this.tvUsername = tvUsername;
    }
}
