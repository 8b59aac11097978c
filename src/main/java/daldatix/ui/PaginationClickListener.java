/*
 * Forwards a tap on a pagination arrow to one of the four callbacks of a ListPagination, chosen by
 * the kind fixed at construction.
 */
package daldatix.ui;

import android.view.View;

import com.tormevia.nmg.model.vmodel.NewsArticleVModel;

public final class PaginationClickListener implements View.OnClickListener {
    public final int kind;
    public final NewsArticleVModel.ListPagination pagination;

    public PaginationClickListener(NewsArticleVModel.ListPagination pagination, int kind) {
        this.kind = kind;
        this.pagination = pagination;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        NewsArticleVModel.ListPagination pagination = this.pagination;
        // Kinds 0 to 3 call the first, last, next and getOnTapPreview callbacks. Kinds 4 to 6
        // repeat 0 to 2, and 7 or any other value, negative included, falls to the default and
        // acts like 3. ReviewsPaginationProvider passes only 0 to 3.
        switch (kind) {
            case 0: {
                pagination.getOnTapFirstPage().invoke();
                return;
            }
            case 1: {
                pagination.getOnTapLastPage().invoke();
                return;
            }
            case 2: {
                pagination.getOnTapNext().invoke();
                return;
            }
            case 3: {
                pagination.getOnTapPreview().invoke();
                return;
            }
            case 4: {
                pagination.getOnTapFirstPage().invoke();
                return;
            }
            case 5: {
                pagination.getOnTapLastPage().invoke();
                return;
            }
            case 6: {
                pagination.getOnTapNext().invoke();
                return;
            }
            default: {
                pagination.getOnTapPreview().invoke();
                return;
            }
        }
    }
}
