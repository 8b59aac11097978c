package com.tormevia.nmg.activity.daldatix

import navigation.ItrialCompanionConfig
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.TagReviewListingBinding
import app.holder.TextBindingAdapter
import com.tormevia.nmg.activity.BaseViewModelActivity
import com.tormevia.nmg.activity.dialog.CatalogueItemDecoration
import com.tormevia.nmg.viewmodel.daldatix.DaldatixTagProductListingPage
import com.tormevia.nmg.viewmodel.daldatix.ListingRefreshListener
import com.tormevia.nmg.viewmodel.daldatix.LoadMoreScrollListener
import hk.orientalsunday.mobileapp.R

class DaldatixTagProductListActivity :
    BaseViewModelActivity<DaldatixTagProductListingPage.ViewModel>() {

    companion object : ItrialCompanionConfig(ItrialCompanionConfig.TAG_PRODUCTS) {
        /** The opener other screens start this one by (see ItrialCompanionConfig). */
        @JvmField
        val companion: ItrialCompanionConfig = this
    }
    private val enabled = true
    override fun isBindingEnabled(): Boolean {
        return enabled
    }

    override fun getScreenId(): String {
        return ""
    }

    override fun getDisplayName(): String {
        // A non-empty DATA_TAG selects tag mode and an empty or missing one selects category mode.
        // initData and initViews apply the same test, so all three must change together or the
        // path, query and header will disagree.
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

    override fun getViewModelClass(): Class<*> {
        return DaldatixTagProductListingPage.ViewModel::class.java
    }

    lateinit var mBinding: TagReviewListingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (enabled) {
            mBinding = TagReviewListingBinding.inflate(layoutInflater)
            setContentView(mBinding.root)
            initViews()
            initData()
        }
    }

    override fun initData() {
        (getViewModel()).also { viewModel ->

            TextBindingAdapter.scopeOf(this)
                .launch {
                    getViewModel().items.collect { itRound ->
                        itRound.see {
                            mBinding.recyclerView.replaceDataInto(it)

                        }
                    }

                }
            // canLoadMore is copied into the view model's isLoadMore each time it emits.
            TextBindingAdapter.scopeOf(this)
                .launch {
                    getViewModel().canLoadMore.collect {
                        viewModel.isLoadMore = it
                    }
                }

            TextBindingAdapter.scopeOf(this)
                .launch {
                    getViewModel().loadingState.collect {
                        mBinding.mSwipeRefresh.isInvisible = !it.loading

                        mBinding.progressLayout.isInvisible = it.loading
                        if (it.failed()) {
                            mBinding.errorLayout.visibility = View.VISIBLE
                        } else {
                            mBinding.errorLayout.visibility = View.GONE
                        }
                        // The load-more spinner and the load-more text are never both visible: the
                        // spinner shows only while a further page is loading.
                        mBinding.chrLoading.isInvisible = !it.isPageLoadingMore()
                        mBinding.tvLoadMore.isInvisible = it.isPageLoadingMore()
                        mBinding.mSwipeRefresh.isRefreshing = it.refreshing
                    }

                }


            // The mode and its query value are set before pageRefresh, so the first request
            // already uses them. Tag mode reads DATA_TAG, while category mode queries by
            // DATA_CATEGORY_ID rather than by name.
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
            binder.header.ivBookmark.run {
                visibility = View.VISIBLE
                // This header button closes the screen instead of bookmarking.
                setOnClickListener {
                    finish()
                }

            }

            // The default title is hidden, and the tag or category name is shown in rlBookmark
            // instead.
            binder.header.tvTitle.visibility = View.GONE

            binder.header.rlBookmark.text = (if (intent.getStringExtra("DATA_TAG")
                    .isNullOrEmpty().not()
            ) {
                intent.getStringExtra("DATA_TAG")
            } else {
                intent.getStringExtra("DATA_CATEGORY_NAME")
            })

            val reviewAdapter = ProductCardAdapter(ProductCardAdapter.VIEW_TYPE_PRODUCT)
            binder.recyclerView.run {
                adapter = reviewAdapter
                // Two-column grid; DaldatixSpanSizeLookup decides how many of the two columns each
                // item fills.
                layoutManager = GridLayoutManager(context, 2).also {
                    it.spanSizeLookup = DaldatixSpanSizeLookup(reviewAdapter, 1)
                }
                addItemDecoration(
                    CatalogueItemDecoration(1),
                    0
                )
            }
            (getViewModel()).also {
                // Scrolling and swipe-to-refresh are both wired to the same view model that
                // initData configures.
                mBinding.recyclerView.addOnScrollListener(LoadMoreScrollListener(it))
                mBinding.mSwipeRefresh.setOnRefreshListener(ListingRefreshListener(it))

            }

        }

    }


}
