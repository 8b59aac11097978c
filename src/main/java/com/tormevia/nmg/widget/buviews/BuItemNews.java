/*
 * Abstract FrameLayout base for news item views. It keeps the Context given to its constructor and
 * returns it from getMContext. Subclasses supply views looked up by string key, the reactions
 * wrapper and group, and the background and title views. They also bind a NewsData together with
 * an int, two strings and the HomeTabFragment.
 */
package com.tormevia.nmg.widget.buviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormevia.nmg.fragment.HomeTabFragment;
import com.tormevia.nmg.model.NewsData;

public abstract class BuItemNews extends FrameLayout {

    public final Context context;

    public BuItemNews(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public abstract View findView(String str);

    public abstract ImageView findImageView(String str);

    public abstract View getReactionsWrapLayout();

    public abstract ViewGroup getReactionsViewGroup();

    public abstract View getNewsBgView();

    public abstract TextView getNewsTitleView();

    public Context getMContext() {
        return this.context;
    }

    public abstract void bindNews(NewsData newsData, int i, String str, String str2, HomeTabFragment homeTabFragment);

}
