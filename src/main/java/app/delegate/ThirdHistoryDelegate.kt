package app.delegate

import com.tormevia.nmg.model.subscrpition.HistoryWrapper

/** A free trial in the history. */
class ThirdHistoryDelegate : HistoryDelegate(2) {
    override fun state(item: HistoryWrapper) = "免費試用"
}
