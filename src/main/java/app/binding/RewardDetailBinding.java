/*
 * Base for the reward-detail binding: it holds the DaldatixRewardDetail that the subclass reads
 * and the title and tag-label views it passes in, with no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.tormevia.nmg.model.daldatix.DaldatixRewardDetail;

public abstract class RewardDetailBinding extends androidx.databinding.ViewDataBinding {
    public DaldatixRewardDetail mRewardDetail;
    @androidx.annotation.NonNull
    public final TextView title;
    @androidx.annotation.NonNull
    public final TextView tagLabel;

    public RewardDetailBinding(Object bindingComponent, View root, TextView title, TextView tagLabel) {
        super(root, bindingComponent, 0);
        this.title = title;
        this.tagLabel = tagLabel;
    }
}
