package tracking

import com.tormevia.nmg.model.NewsData

/**
 * A feed page that reports a reader's click on a sales-feed item to the audience tracker.
 */
interface LotmeTracker {
    fun trackSalesFeedClick(data: NewsData)
}
