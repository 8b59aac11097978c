/*
 * Shows a review detail screen. onCreate inflates the binding, then initViews wires the header
 * back and share buttons and a vertical RecyclerView with a NewsDetailAdapter. initData then
 * starts two lifecycle coroutines that feed the view model's contentItems and loading flows into
 * ReviewDetailCollector instances tagged 0 and 1. Last, it initializes the view model with the
 * slug from the intent.
 */
package com.tormevia.nmg.activity.daldatix

import com.google.firebase.sessions.e0_2
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityDaldatixEventDetailBinding
import com.tormevia.nmg.adapter.NewsDetailAdapter
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.viewmodel.daldatix.DaldatixReviewDetailPage
import hk.orientalsunday.mobileapp.R

class DaldatixReviewDetailActivity :
    DaldatixBaseViewModelActivity<DaldatixReviewDetailPage.ViewModel>() {

    /**
     * Passes e0_2.REVIEW to the e0_2 constructor, and exposes the companion itself as a static
     * field for Java callers.
     */
    companion object : e0_2(e0_2.REVIEW) {
        /** The opener other screens start this one by (see e0_2). */
        @JvmField
        val companion: e0_2 = this
    }
    override fun getId2(): String = ""

    override fun getViewModelClass(): Class<DaldatixReviewDetailPage.ViewModel> =
        DaldatixReviewDetailPage.ViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_daldatix_event_detail

    private val enabled: Boolean = true
    /**
     * Assigned in onCreate before initViews reads it; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityDaldatixEventDetailBinding

    override fun getDisplayName(): String {
            val slug = intent.getStringExtra("INTENT_DATA_SLUG")
            val format = "/daldatix/reviews/%s"
            // A missing slug yields "/daldatix/reviews/". For example, slug "abc" gives
            // "/daldatix/reviews/abc".
            return String.format(format, slug ?: "")
        }

    /**
     * Mirrors the private enabled flag, which also gates all setup in onCreate.
     */
    override val isEnabled: Boolean = enabled

    override fun initData() {
        super.initData()

        // Handle contentItems collection
        lifecycleScope.launchWhenCreated {
            val vm = getViewModel() as DaldatixReviewDetailPage.ViewModel
            vm.contentItems.collect(ReviewDetailCollector(this@DaldatixReviewDetailActivity,0))
        }

        lifecycleScope.launchWhenCreated {
            val vm = getViewModel() as DaldatixReviewDetailPage.ViewModel
            vm.loading.collect(ReviewDetailCollector( this@DaldatixReviewDetailActivity,1))
        }

        // A missing extra reaches the view model as an empty string rather than null.
        val slug = intent.getStringExtra("INTENT_DATA_SLUG")
        val vm = getViewModel() as DaldatixReviewDetailPage.ViewModel
        vm.onInitialized(slug ?: "")
    }

    override fun initViews() {
        val header = mBinding.header
        val navigationBackButton = header.back
        val navigationShareButton = mBinding.header.share
        setupNavigationButtons(navigationBackButton, navigationShareButton)

        // RecyclerView setup
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager = layoutManager

        val adapter = NewsDetailAdapter(NewsDetail(), lifecycle, this, null, null, null)
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * mBinding must be inflated before initViews reads it. When enabled is false, nothing is
     * inflated or initialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (enabled) {
            mBinding = ActivityDaldatixEventDetailBinding.inflate(layoutInflater)
            setContentView(mBinding.root)

            initViews()
            initData()
        }
    }

}
