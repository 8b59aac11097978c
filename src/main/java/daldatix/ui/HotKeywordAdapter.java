/*
 * Supplies the tag flow layout with one text tag per keyword. The constructor hands the keyword
 * list to TagAdapter, which calls getView for each position and places the view it returns.
 */
package daldatix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import hk.orientalsunday.mobileapp.R;

import java.util.List;

/**
 * The hot keywords of the search page as tags of its flow layout, one per keyword.
 */
public final class HotKeywordAdapter extends TagAdapter<String> {
    public final Fragment page;

    public HotKeywordAdapter(Fragment page, List<String> keywords) {
        super(keywords);
        this.page = page;
    }

    @Override
    public View getView(FlowLayout parent, int position, String keyword) {
        // The tag is inflated against the parent but not attached (false), so the flow layout adds
        // it itself. The root of item_search_keyword must be a TextView, or the cast fails.
        TextView tag = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_keyword, parent, false);
        tag.setText(keyword);
        return tag;
    }
}
