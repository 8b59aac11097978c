/*
 * bind looks up the search page's thirteen child views by id and throws on the first one missing.
 * It then passes all fourteen views, root first, as one array to the private constructor, which
 * casts each slot to its field's type.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import hk.orientalsunday.mobileapp.R;

/**
 * Views of the search page (tab_search): the search bar, the default state (suggestions, hot
 * keywords, hot articles), the results with their load-more row, and the loading and empty states.
 */
public final class SearchBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final EditText etSearch;
    public final TextView tvCancel;
    public final View defaultHeader;
    public final RecyclerView rvRecord;
    public final TagFlowLayout rvHotKeyword;
    public final View defaultContent;
    public final LinearLayout hotArticleLayout;
    public final View resultLayout;
    public final RecyclerView rvResult;
    public final View loadMoreView;
    public final View loadingLayout;
    public final View emptyLayout;

    /**
     * Slot 0 is the root and slot i+1 holds the view found for ids[i]. The indexes here must stay
     * in step with the order of ids in bind; otherwise a cast throws ClassCastException or, for a
     * plain View field, silently binds the wrong view.
     */
    private SearchBinding(View[] views) {
        // The root is cast only here, after every lookup has succeeded, so a root that is not a
        // LinearLayout fails late.
        this.root = (LinearLayout) views[0];
        this.ivBack = (ImageView) views[1];
        this.etSearch = (EditText) views[2];
        this.tvCancel = (TextView) views[3];
        this.defaultHeader = views[4];
        this.rvRecord = (RecyclerView) views[5];
        this.rvHotKeyword = (TagFlowLayout) views[6];
        this.defaultContent = views[7];
        this.hotArticleLayout = (LinearLayout) views[8];
        this.resultLayout = views[9];
        this.rvResult = (RecyclerView) views[10];
        this.loadMoreView = views[11];
        this.loadingLayout = views[12];
        this.emptyLayout = views[13];
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Binds the search page's root view. */
    public static SearchBinding bind(View root) {
        // Order matters: R.id.et_search is ids[1], lands in views[2] and becomes etSearch.
        int[] ids = {R.id.iv_back, R.id.et_search, R.id.tv_cancel, R.id.default_header, R.id.rv_record,
                R.id.rv_hot_keyword, R.id.default_content, R.id.hot_article_layout, R.id.result_layout, R.id.rv_result,
                R.id.load_more_view, R.id.loading_layout, R.id.empty_layout};
        // The array has one more slot than ids to hold the root: 13 ids give 14 slots.
        View[] views = new View[ids.length + 1];
        views[0] = root;
        for (int i = 0; i < ids.length; i++) {
            // The lookup searches the root's descendants, so an id placed on the root itself is
            // not found.
            views[i + 1] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i + 1] == null) {
                // getResourceName puts the id's package:type/name in the message, and the throw
                // ends the loop at the first missing view.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new SearchBinding(views);
    }
}
