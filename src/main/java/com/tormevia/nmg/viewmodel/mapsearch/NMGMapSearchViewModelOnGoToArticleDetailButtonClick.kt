/*
 * Sends the post's article id as text to articleDetailClick and previewLoad, and resets
 * goToArticleDetail. A null id becomes the string "null".
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.mapsearch.MapData
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch.ViewModel

@JvmName("NMGMapSearchViewModelOnGoToArticleDetailButtonClick")
suspend fun ViewModel.onGoToArticleDetailButtonClick(post: MapData) {
    articleDetailClick.value = post.articleId.toString()
    previewLoad.value = post.articleId.toString()
    goToArticleDetail.value = null
}
