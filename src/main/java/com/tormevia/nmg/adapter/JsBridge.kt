package com.tormevia.nmg.adapter

import bridge.DetailBridgeListener

/**
 * The "jsBridge" object an article's web block's page sees: the view showing the article, the
 * article's id and its page view URL.
 */
class JsBridge(val listener: DetailBridgeListener, val newsId: String, val pageViewURL: String?)
