/*
 * Draws the header row of a trial detail list. It picks the layout from the view type the provider
 * was built with, then fills whichever generated binding that layout gives. Each binding gets the
 * item's payload cast to its own detail type, so a payload of another type throws. The product and
 * review headers also get their click listeners here.
 */
package daldatix.ui

import androidx.databinding.DataBindingUtil
import app.binding.DaldatixProductBinding
import app.binding.DaldatixReviewItemBinding
import app.binding.EventDetailBinding
import app.binding.RewardDetailBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.model.daldatix.DaldatixEventDetail
import com.tormevia.nmg.model.daldatix.DaldatixProductDetail
import com.tormevia.nmg.model.daldatix.DaldatixReviewDetail
import com.tormevia.nmg.model.daldatix.DaldatixRewardDetail
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import hk.orientalsunday.mobileapp.R

/**
 * The header of a trial detail screen's list: the event's (customType 22), the review's (23), the
 * reward's (24) or the product's (28), each drawn by its binding layout from the item's payload.
 */
class DetailHeaderProvider(override val itemViewType: Int) : BaseItemProvider<NewsArticleVModel>() {
    /** The product detail screen, which the product header's join and buy taps go to. */
    @JvmField var actionListener: DaldatixActionListener? = null

    /**
     * 22, 23 and 24 pick their own layouts; any other type, 28 included, uses the product header.
     */
    override val layoutId: Int
        get() = when (itemViewType) {
            22 -> R.layout.layout_daldatix_event_header
            23 -> R.layout.layout_daldatix_review_header
            24 -> R.layout.layout_daldatix_reward_header
            else -> R.layout.layout_daldatix_product_header
        }

    override fun convert(helper: BaseViewHolder, item: NewsArticleVModel) {
        // A view that is not a data-binding layout is left as it is.
        val binding = DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(helper.itemView) ?: return
        when (binding) {
            is EventDetailBinding -> binding.mEventDetail = item.payload as DaldatixEventDetail
            is DaldatixProductBinding -> {
                binding.productDetail = item.payload as DaldatixProductDetail
                // Taken from the context on each bind. A context that is not a
                // DaldatixActionListener leaves it null.
                actionListener = context as? DaldatixActionListener
                // 0 is the tag's action and 1 is the join button's, both for the same product.
                binding.tvTag.setOnClickListener(DaldatixProductClickListener(item.payload as DaldatixProductDetail, this, 0))
                binding.btnJoin.setOnClickListener(DaldatixProductClickListener(item.payload as DaldatixProductDetail, this, 1))
            }
            is DaldatixReviewItemBinding -> {
                binding.reviewDetail = item.payload as DaldatixReviewDetail
                binding.userInfoLayout.setOnClickListener(ReviewDetailClickListener(item.payload as DaldatixReviewDetail, 0))
            }
            is RewardDetailBinding -> binding.mRewardDetail = item.payload as DaldatixRewardDetail
        }
        // Pushes the new payload onto the views at once, so a recycled row does not show the
        // previous item until the next frame.
        binding.invalidateAll()
        binding.executePendingBindings()
    }
}
