package com.tormevia.nmg.widget

import com.tormevia.nmg.model.NewsDetail

// Makes the given article the current one when it differs from it.
internal fun NewsDetailView2.selectDetail(newsDetail: NewsDetail?) {
    // Null or same-id input is ignored, and neither the list nor articleCache is rebuilt here.
    if (newsDetail != null && newsDetail.id != this.currentNewsDetail?.id) {
        this.currentNewsDetail = newsDetail
    }
}
