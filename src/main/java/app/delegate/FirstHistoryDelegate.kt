package app.delegate

import com.tormevia.nmg.model.subscrpition.HistoryWrapper

/** The history's first row: the reader's current subscription. */
class FirstHistoryDelegate : HistoryDelegate(0) {
    override fun state(item: HistoryWrapper) = if (item.hasValidSubscription) "訂閱中" else "已過期"
}
