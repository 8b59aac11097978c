/*
 * Abstract FrameLayout base for list-style news items that also holds static layout defaults: a
 * height of 200, a list of float–int pairs and a default pair. Subclasses bind either a NewsData
 * or a MixtureData, and the static bindNewsDefault helper forwards to bindNews after applying a
 * bit-mask default.
 */
package com.tormevia.nmg.widget.buviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tormevia.nmg.model.MixtureData;
import com.tormevia.nmg.model.NewsData;
import com.tormevia.nmg.utils.AppConfig;
import com.tormevia.nmg.utils.ViewUtils2;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;

public abstract class BuItemStyleListNews extends FrameLayout {
    // Makes sure AppConfig is loaded before the defaults below.
    static {
        Map map = AppConfig.configValues;
    }

    public static final float DEFAULT_HEIGHT = 200.0f;
    /**
     * DEFAULT_RATIO is the second element of RATIOS, so the constant and that list entry are the
     * same Pair instance.
     */
    public static final Pair<Float, Integer> DEFAULT_RATIO = new Pair<>(Float.valueOf(1.0f), 6);
    public static final ArrayList<Pair<Float, Integer>> RATIOS = ViewUtils2.arrayListOf(new Pair<>(Float.valueOf(1.9047619f), 2), DEFAULT_RATIO, new Pair<>(Float.valueOf(1.5f), 3), new Pair<>(Float.valueOf(0.6666667f), 3), new Pair<>(Float.valueOf(0.8f), 6), new Pair<>(Float.valueOf(1.7777778f), 2));

    public BuItemStyleListNews(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract void bindNews(NewsData newsData, int i, String str, String str2, boolean z);

    /**
     * Only the 8 bit of i2 is tested: i2 = 12 turns str2 into null, while i2 = 4 passes it
     * through; the boolean flag is always false.
     */
    public static void bindNewsDefault(BuItemStyleListNews buItemStyleListNews, NewsData newsData, int i, String str, String str2, String str3, int i2) {
        if ((i2 & 8) != 0) {
            str2 = null;
        }
        buItemStyleListNews.bindNews(newsData, i, str, str2, false);
    }

    public abstract void bindMixture(MixtureData mixtureData, String str);

}
