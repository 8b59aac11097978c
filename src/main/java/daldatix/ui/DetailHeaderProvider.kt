package daldatix.ui

import androidx.databinding.DataBindingUtil
import app.binding.DaldatixProductBinding
import app.binding.EventDetailBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.model.daldatix.DaldatixEventDetail
import com.tormevia.nmg.model.daldatix.DaldatixProductDetail
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import hk.orientalsunday.mobileapp.R

/**
 * The header of a trial detail screen's list: the event's (customType 22) or the product's (28),
 * each drawn by its binding layout from the item's payload.
 */
class DetailHeaderProvider(override val itemViewType: Int) : BaseItemProvider<NewsArticleVModel>() {

    override val layoutId: Int
        get() = if (itemViewType == 22) R.layout.layout_daldatix_event_header else R.layout.layout_daldatix_product_header

    override fun convert(helper: BaseViewHolder, item: NewsArticleVModel) {
        val binding = DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(helper.itemView) ?: return
        when (binding) {
            is EventDetailBinding -> binding.mEventDetail = item.payload as DaldatixEventDetail
            is DaldatixProductBinding -> binding.productDetail = item.payload as DaldatixProductDetail
        }
        binding.invalidateAll()
        binding.executePendingBindings()
    }
}
