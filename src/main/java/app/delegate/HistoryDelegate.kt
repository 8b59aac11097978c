package app.delegate

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.model.subscrpition.HistoryWrapper
import hk.orientalsunday.mobileapp.R

/** A row type of the subscription history (HistoryAdapter): the product's name, its state and its dates. */
abstract class HistoryDelegate(override val itemViewType: Int) : BaseItemProvider<HistoryWrapper>() {
    override val layoutId: Int get() = R.layout.item_subscription_history

    abstract fun state(item: HistoryWrapper): String

    override fun convert(helper: BaseViewHolder, item: HistoryWrapper) {
        helper.setText(R.id.title, item.product.title)
        helper.setText(R.id.state, state(item))
        helper.setText(R.id.date, "${item.history.getPurchaseDataStr()} - ${item.history.getExpiredDataStr()}")
    }
}
