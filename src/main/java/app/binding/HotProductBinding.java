/*
 * Base for the hot-product row binding: it holds the DaldatixHotProductData that the subclass
 * reads and three views the subclass passes in, with no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormevia.nmg.model.daldatix.DaldatixHotProductData;

public abstract class HotProductBinding extends androidx.databinding.ViewDataBinding {
    public DaldatixHotProductData mProductData;
    @androidx.annotation.NonNull
    public final ImageView ivNumber;
    @androidx.annotation.NonNull
    public final LinearLayout root;
    @androidx.annotation.NonNull
    public final TextView tvScoreCopy;

    public HotProductBinding(Object bindingComponent, View root, ImageView ivNumber, LinearLayout root2, TextView tvScoreCopy) {
        super(root, bindingComponent, 0);
        this.ivNumber = ivNumber;
        // root names the LinearLayout passed as root2, not the layout's top view passed as the
        // View root.
        this.root = root2;
        this.tvScoreCopy = tvScoreCopy;
    }
}
