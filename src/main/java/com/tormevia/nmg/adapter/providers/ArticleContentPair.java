/*
 * Holds an article view model together with a Content item where a WebNavigationListener is
 * expected; both references are fixed at construction.
 */
package com.tormevia.nmg.adapter.providers;

import com.tormevia.nmg.model.Content;
import com.tormevia.nmg.model.vmodel.NewsArticleVModel;

import navigation.WebNavigationListener;

public final class ArticleContentPair implements WebNavigationListener {
    public final NewsArticleVModel model;
    public final Content content;

    public ArticleContentPair(NewsArticleVModel newsArticleVModel, Content content2) {
        this.model = newsArticleVModel;
        this.content = content2;
    }
}
