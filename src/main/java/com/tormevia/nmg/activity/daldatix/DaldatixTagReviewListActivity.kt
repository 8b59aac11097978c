/*
 * Shows reviews for one tag taken from the EXTRA_TAG intent extra. onCreate inflates the binding,
 * then initViews wires the header, list and swipe refresh to the view model. initData then starts
 * collectors that push view-model flows back into the views, and only after that asks for the
 * first page.
 */
package com.tormevia.nmg.activity.daldatix

import com.google.firebase.sessions.z_2
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BookmarkBarBinding
import app.binding.TagReviewListingBinding
import com.tormevia.nmg.activity.BaseViewModelActivity
import com.tormevia.nmg.activity.dialog.CatalogueItemDecoration
import com.tormevia.nmg.viewmodel.daldatix.DaldatixTagReviewListingPage
import com.tormevia.nmg.viewmodel.daldatix.ListingRefreshListener
import com.tormevia.nmg.viewmodel.daldatix.LoadMoreScrollListener
import app.ui.handlers.ClickDispatcher
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.launch

class DaldatixTagReviewListActivity : BaseViewModelActivity<DaldatixTagReviewListingPage.ViewModel>() {
    /**
     * Assigned in onCreate before initViews and initData run; because it is lateinit, reading it
     * earlier throws.
     */
    lateinit var mBinding: TagReviewListingBinding
    /**
     * A missing tag extra yields an empty segment, e.g. "/daldatix/reviews/tags/".
     */
    override fun getDisplayName(): String =
        String.format("/daldatix/reviews/tags/%s", intent.getStringExtra(EXTRA_TAG) ?: "")
    override fun getId2(): String = ""
    override fun isBackEnabled(): Boolean = true
    override fun getViewModelClass(): Class<DaldatixTagReviewListingPage.ViewModel> =
        DaldatixTagReviewListingPage.ViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_daldatix_tag_review_listing

    override fun setupViews() {}

    override fun initViews() {
        // Setup header
        val header = mBinding.header as BookmarkBarBinding
        header.ivBookmark.apply {
            visibility = View.VISIBLE
            setOnClickListener(ClickDispatcher(this@DaldatixTagReviewListActivity, 21))
        }
        header.tvTitle.visibility = View.GONE
        (header.rlBookmark as TextView).text = intent.getStringExtra(EXTRA_TAG)

        val adapter = ReviewListAdapter(ReviewListAdapter.VIEW_TYPE_REVIEW)
        mBinding.recyclerView.apply {
            // Index 0 puts this decoration first among the list's decorations.
            addItemDecoration(CatalogueItemDecoration(2), 0)
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(LoadMoreScrollListener(viewModel))
        }
        mBinding.mSwipeRefresh.setOnRefreshListener(ListingRefreshListener(viewModel))
    }

    fun initData() {
        with(viewModel) {
            // Forward list items, load-more state and loading state to the views
            lifecycleScope.launch { items.collect(DaldatixTagReviewListCollector(this@DaldatixTagReviewListActivity, 0)) }
            lifecycleScope.launch { canLoadMore.collect(DaldatixTagReviewListCollector(this@DaldatixTagReviewListActivity, 1)) }
            lifecycleScope.launch { loadingState.collect(DaldatixTagReviewListCollector(this@DaldatixTagReviewListActivity, 2)) }
            // A missing extra becomes an empty tag, as in getDisplayName.
            tag = intent.getStringExtra(EXTRA_TAG) ?: ""
            pageRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isBackEnabled is true here, so setup runs on every create, with initViews running before
        // initData.
        if (isBackEnabled()) {
            mBinding = TagReviewListingBinding.inflate(layoutInflater)
            val root = mBinding.root
            setContentView(root)
            initViews()
            initData()
        }
    }

    companion object : z_2(z_2.TAG_REVIEWS) {
        /** The opener other screens start this one by (see z_2). */
        @JvmField
        val companion: z_2 = this
        const val EXTRA_TAG = "DATA_TAG"
    }
}
