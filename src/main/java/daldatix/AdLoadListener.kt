package daldatix

import app.ui.listener.ActionClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import hk.orientalsunday.mobileapp.R

/**
 * The review detail's footer (customType 27): the reviewed product, whose detail a tap opens
 * (ActionClickListener kind 16, with the item's DaldatixReviewDetail).
 */
class AdLoadListener : BaseItemProvider<NewsArticleVModel>() {
    override val itemViewType: Int get() = 27

    override val layoutId: Int get() = R.layout.layout_daldatix_review_footer

    override fun convert(helper: BaseViewHolder, item: NewsArticleVModel) {
        helper.itemView.setOnClickListener(ActionClickListener(16, this, item.payload!!))
    }
}
