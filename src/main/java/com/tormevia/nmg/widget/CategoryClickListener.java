/*
 * Handles a tap on a category link in an ArticleExclusiveView. It records a theme click with the
 * category's id and name and the stored page URL, then opens that category through
 * ActivityNavigator using the view's context.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.view.View;

import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.model.WordPressCategory;

public final class CategoryClickListener implements View.OnClickListener {
    public final WordPressCategory category;
    public final String pageViewUrl;
    public final ArticleExclusiveView view;

    public CategoryClickListener(WordPressCategory wordPressCategory, String str, ArticleExclusiveView articleExclusiveView) {
        this.category = wordPressCategory;
        this.pageViewUrl = str;
        this.view = articleExclusiveView;
    }

    @Override
    public final void onClick(View view) {
        WordPressCategory wordPressCategory = this.category;
        String str = this.pageViewUrl;
        ArticleExclusiveView articleExclusiveView = this.view;
        // Tracking runs before navigation, so the click is recorded even if opening the category
        // screen later throws.
        com.google.firebase.sessions.e0_2.g().trackThemeClick(wordPressCategory.getId(), wordPressCategory.getName(), str);
        Context context = articleExclusiveView.getContext();
        ActivityNavigator.openWordPressCategory(context, wordPressCategory);
    }
}
