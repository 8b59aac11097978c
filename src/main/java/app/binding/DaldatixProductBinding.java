/*
 * Abstract base for DaldatixProduct bindings. A subclass finds the join button, the cover layout
 * and three text views in its inflated layout and passes them to this constructor, which keeps
 * them as final fields. The subclass's binding pass then writes productDetail into these views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tormevia.nmg.model.daldatix.DaldatixProductDetail;

/**
 * Views shared by DaldatixProduct layouts. The parent is given 0 observed fields, and subclasses
 * read productDetail during each binding pass.
 */
public abstract class DaldatixProductBinding extends ViewDataBinding {
    public final Button btnJoin;

    public final ConstraintLayout layoutCover;

    public final TextView tvName;

    public final TextView tvScore;

    public final TextView tvTag;

    /**
     * Plain field with no setter, so assigning it marks nothing dirty. A new value reaches the
     * views only on the next binding pass, such as the one invalidateAll requests.
     */
    public DaldatixProductDetail productDetail;

    public DaldatixProductBinding(final Object o, final View view, final Button btnJoin, final ConstraintLayout layoutCover, final TextView tvName, final TextView tvScore, final TextView tvTag) {
        super(view, o, 0);
        this.btnJoin = btnJoin;
        this.layoutCover = layoutCover;
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvTag = tvTag;
    }
}
