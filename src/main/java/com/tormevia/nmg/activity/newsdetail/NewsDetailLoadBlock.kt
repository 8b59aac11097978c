/*
 * Binds one article to a suspend block, so a caller later needs to supply only the coroutine
 * scope.
 */
package com.tormevia.nmg.activity.newsdetail

import com.tormevia.nmg.model.NewsDetail
import kotlinx.coroutines.CoroutineScope

class NewsDetailLoadBlock(private val block: suspend (CoroutineScope, NewsDetail) -> Unit, private val detail : NewsDetail) {
    suspend operator fun invoke(scope: CoroutineScope) : Unit = block(scope, detail)
}
