/*
 * Abstract data-binding base that holds the paging buttons, page number text, pagination row and
 * list view of a paginated screen. The constructor stores each view in a final field, so
 * subclasses and callers reach them directly without further lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginatedListBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public PaginatedListBindingBase(Object bindingComponent, View root, ImageView firstPageView, ImageView prePageView, ImageView nextPageView, ImageView lastPageView, RecyclerView recyclerView, LinearLayout paginationLayout, TextView pageText) {
        super(root, bindingComponent, DEFAULT_ID);
        this.firstPageView = firstPageView;
        this.prePageView = prePageView;
        this.nextPageView = nextPageView;
        this.lastPageView = lastPageView;
        this.recyclerView = recyclerView;
        this.paginationLayout = paginationLayout;
        this.pageText = pageText;
    }

    public final ImageView firstPageView;
    public final ImageView prePageView;
    public final ImageView nextPageView;
    public final ImageView lastPageView;
    public final RecyclerView recyclerView;
    public final LinearLayout paginationLayout;
    public final TextView pageText;
}
