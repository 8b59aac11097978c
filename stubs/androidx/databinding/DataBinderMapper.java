/*
 * Stand-in for androidx.databinding.DataBinderMapper of androidx.databinding:databinding-runtime, which is
 * not served here: what each module's generated mapper implements (layout id and root view to binding).
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a layout's root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** The binding for a merge layout's root views, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** The layout id for a root view's tag ("layout/name_0"), or 0. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the libraries this one's module uses. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
