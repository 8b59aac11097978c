/*
 * Lists products for either a tag or a category, chosen by whether the "DATA_TAG" extra is
 * non-empty. The same test is repeated in getDisplayName, initViews and initData, so the page
 * path, the header text and the view model's query all follow the same choice. onCreate inflates
 * the binding and then calls initViews and initData in that order. initViews builds the header and
 * a two-column product grid, and it hands the view model to the scroll and refresh listeners.
 * initData collects the view model's three flows into ProductListFlowCollector instances, sets the
 * query mode and key, and then calls pageRefresh.
 */
package com.tormevia.nmg.activity.daldatix

import navigation.ItrialCompanionConfig
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.BookmarkBarBinding
import app.binding.TagReviewListingBinding
import app.ui.handlers.ClickDispatcher
import com.tormevia.nmg.activity.BaseViewModelActivity
import com.tormevia.nmg.activity.dialog.CatalogueItemDecoration
import com.tormevia.nmg.viewmodel.daldatix.DaldatixTagProductListingPage
import com.tormevia.nmg.viewmodel.daldatix.ListingRefreshListener
import com.tormevia.nmg.viewmodel.daldatix.LoadMoreScrollListener
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.launch

class DaldatixTagProductListActivity :
    BaseViewModelActivity<DaldatixTagProductListingPage.ViewModel>() {

    companion object : ItrialCompanionConfig(ItrialCompanionConfig.TAG_PRODUCTS) {
        /** The opener other screens start this one by (see ItrialCompanionConfig). */
        @JvmField
        val companion: ItrialCompanionConfig = this
    }
    private val enabled = true
    override fun isBackEnabled(): Boolean {
        return enabled
    }

    override fun getId2(): String {
        return ""
    }

    /**
     * The tag takes precedence. With DATA_TAG "vegan" the path is "/daldatix/product/tags/vegan".
     * Only a null or empty DATA_TAG falls back to DATA_CATEGORY_NAME, for example
     * "/daldatix/product/categories/Skincare". The path uses the category name, while initData
     * queries by DATA_CATEGORY_ID.
     */
    override fun getDisplayName(): String {
        return if (intent.getStringExtra("DATA_TAG").isNullOrEmpty()
                .not()
        ) {
            String.format(
                "/daldatix/product/tags/%s",
                intent.getStringExtra("DATA_TAG") ?: ""
            )
        } else {
            String.format(
                "/daldatix/product/categories/%s",
                intent.getStringExtra("DATA_CATEGORY_NAME") ?: ""
            )
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_daldatix_tag_review_listing

    override fun setupViews() {}

    override fun getViewModelClass(): Class<*> {
        return DaldatixTagProductListingPage.ViewModel::class.java
    }

    lateinit var mBinding: TagReviewListingBinding
    /**
     * initViews and initData both read the lateinit mBinding, so inflation has to come first;
     * enabled is always true here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (enabled) {
            mBinding = TagReviewListingBinding.inflate(layoutInflater)
            setContentView(mBinding.root)
            initViews()
            initData()
        }
    }

    fun initData() {
        (getViewModel()).also { viewModel ->

            // The products, the list's loading footer and the pull-to-refresh spinner
            lifecycleScope.launch { viewModel.items.collect(ProductListFlowCollector(this@DaldatixTagProductListActivity, 0)) }
            // The integer given to each collector marks which flow it receives: 0 for items, 1 for
            // canLoadMore, 2 for loadingState.
            lifecycleScope.launch { viewModel.canLoadMore.collect(ProductListFlowCollector(this@DaldatixTagProductListActivity, 1)) }
            lifecycleScope.launch { viewModel.loadingState.collect(ProductListFlowCollector(this@DaldatixTagProductListActivity, 2)) }


            // Only one key is assigned per mode: tag in tag mode, keyword from the category id
            // otherwise. The mode and key are both set before pageRefresh is called.
            if (intent.getStringExtra("DATA_TAG").isNullOrEmpty().not()) {
                viewModel.tagMode = true
                viewModel.tag = intent.getStringExtra("DATA_TAG") ?: ""
            } else {
                viewModel.tagMode = false
                viewModel.keyword = intent.getStringExtra("DATA_CATEGORY_ID") ?: ""
                intent.getStringExtra("DATA_CATEGORY_NAME")
            }
            viewModel.pageRefresh()
        }
    }

    override fun initViews() {
        mBinding.let { binder ->
            val header = binder.header as BookmarkBarBinding
            header.ivBookmark.run {
                visibility = View.VISIBLE
                setOnClickListener(ClickDispatcher(this@DaldatixTagProductListActivity, 20))

            }

            // The title is hidden. The rlBookmark view, cast to TextView, shows the tag or the
            // category name instead, using the same precedence as getDisplayName.
            header.tvTitle.visibility = View.GONE

            (header.rlBookmark as TextView).text = (if (intent.getStringExtra("DATA_TAG")
                    .isNullOrEmpty().not()
            ) {
                intent.getStringExtra("DATA_TAG")
            } else {
                intent.getStringExtra("DATA_CATEGORY_NAME")
            })

            // The adapter is created before the layout manager because DaldatixSpanSizeLookup
            // takes it as an argument.
            val reviewAdapter = ProductCardAdapter(ProductCardAdapter.VIEW_TYPE_PRODUCT)
            binder.recyclerView.run {
                adapter = reviewAdapter
                // Two-column grid; DaldatixSpanSizeLookup decides how many of the two columns each
                // item fills.
                layoutManager = GridLayoutManager(context, 2).also {
                    it.spanSizeLookup = DaldatixSpanSizeLookup(reviewAdapter, 1)
                }
                // Index 0 puts this decoration first in the RecyclerView's decoration list, ahead
                // of any added later.
                addItemDecoration(
                    CatalogueItemDecoration(1),
                    0
                )
            }
            (getViewModel()).also {
                // Both listeners are given the view model itself rather than the activity.
                mBinding.recyclerView.addOnScrollListener(LoadMoreScrollListener(it))
                mBinding.mSwipeRefresh.setOnRefreshListener(ListingRefreshListener(it))

            }

        }

    }


}
