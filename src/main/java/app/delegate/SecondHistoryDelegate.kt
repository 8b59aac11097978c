package app.delegate

import com.tormevia.nmg.model.subscrpition.HistoryWrapper

/** A purchase in the history. */
class SecondHistoryDelegate : HistoryDelegate(1) {
    override fun state(item: HistoryWrapper) = "已購買"
}
