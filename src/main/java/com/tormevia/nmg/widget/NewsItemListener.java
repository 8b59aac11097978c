package com.tormevia.nmg.widget;

/**
 * What a list-style news row reports to: the feed adapter that holds it, which queues the rows' ad
 * loads (see ItemStyleListNews.onBuildAd).
 */
public interface NewsItemListener {
}
