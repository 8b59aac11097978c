/*
 * Abstract data-binding base that keeps the pagination row and a body view of a tabbed list as
 * final fields, passing the root and binding component to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class TabbedListBindingBase extends androidx.databinding.ViewDataBinding {
    public TabbedListBindingBase(Object bindingComponent, View root,
                                 LinearLayout paginationLayout,
                                 View bodyView) {
        super(root, bindingComponent, 0);
        this.paginationLayout = paginationLayout;
        this.bodyView = bodyView;
    }

    public final LinearLayout paginationLayout;
    public final View bodyView;
}
