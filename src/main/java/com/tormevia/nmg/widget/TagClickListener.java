/*
 * Tag tap handler shared by two article views. It reads the tapped tag's id and name from the
 * article's tag list by position and opens the tag listing through ActivityNavigator. It returns
 * true in both branches to mark the tap as consumed. Mode 0 expects an ArticleExclusiveView and
 * other modes an ArticleHeaderView; only the source of the context differs.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.model.CategoryData;
import com.tormevia.nmg.model.NewsDetail;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;
import java.util.Objects;

public final class TagClickListener implements TagFlowLayout.OnTagClickListener {
    /**
     * Decides the cast of view, and a view of the other type throws ClassCastException.
     */
    public final int mode;
    public final FrameLayout view;
    public final NewsDetail data;

    public TagClickListener(FrameLayout frameLayout, NewsDetail newsDetail, int i) {
        this.mode = i;
        this.view = frameLayout;
        this.data = newsDetail;
    }

    @Override
    public final boolean onTagClick(TagView tagView, int i, TagFlowLayout tagFlowLayout) {
        NewsDetail newsDetail = this.data;
        FrameLayout frameLayout = this.view;
        switch (this.mode) {
            case 0:
                ArticleExclusiveView articleExclusiveView = (ArticleExclusiveView) frameLayout;
                Context context = articleExclusiveView.getContext();
                // requireNonNull throws NullPointerException at once when the context or the tag
                // list is null.
                Objects.requireNonNull(context);
                List<CategoryData> tags = newsDetail.getTags();
                Objects.requireNonNull(tags);
                // The tap position indexes the tag list directly, so it must match the list the
                // flow layout was filled from; tapping the third tag (i = 2) reads tags.get(2).
                int id2 = tags.get(i).getId();
                List<CategoryData> tags2 = newsDetail.getTags();
                Objects.requireNonNull(tags2);
                String name = tags2.get(i).getName();
                // "tag" is passed as the listing type, and the five trailing arguments are all
                // null.
                ActivityNavigator.openTagList(context, id2, name, "tag", null, null, null, null, null);
                return true;
            default:
                ArticleHeaderView articleHeaderView = (ArticleHeaderView) frameLayout;
                Context context2 = articleHeaderView.getContext();
                Objects.requireNonNull(context2);
                List<CategoryData> tags3 = newsDetail.getTags();
                Objects.requireNonNull(tags3);
                int id3 = tags3.get(i).getId();
                List<CategoryData> tags4 = newsDetail.getTags();
                Objects.requireNonNull(tags4);
                String name2 = tags4.get(i).getName();
                ActivityNavigator.openTagList(context2, id3, name2, "tag", null, null, null, null, null);
                return true;
        }
    }
}
