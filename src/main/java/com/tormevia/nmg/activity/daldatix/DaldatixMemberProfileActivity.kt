/*
 * Shows one member's profile with a vertical, paged list of reviews. onCreate inflates the binding
 * and then calls initViews, which sets up the recycler view, its adapter and the scroll and
 * pull-to-refresh listeners on the view model. It then calls initData, which passes the member id
 * from the intent to the view model and starts its first load. initData also starts four
 * coroutines that collect the view model's profile, pages, load-more and loading flows. Each flow
 * gets a DaldatixMemberProfileCollector with this activity and its own index from 0 to 3.
 */
package com.tormevia.nmg.activity.daldatix

import com.google.firebase.sessions.e0_2
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.DaldatixMemberProfileFragmentBinding
import com.tormevia.nmg.activity.BaseViewModelActivity
import com.tormevia.nmg.viewmodel.daldatix.DaldatixMemberProfileDetail
import com.tormevia.nmg.viewmodel.daldatix.ListingRefreshListener
import com.tormevia.nmg.viewmodel.daldatix.LoadMoreScrollListener

import hk.orientalsunday.mobileapp.R

class DaldatixMemberProfileActivity : BaseViewModelActivity<DaldatixMemberProfileDetail.ViewModel>() {
    /**
     * Assigned only in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DaldatixMemberProfileFragmentBinding
    /**
     * Controls both whether onCreate inflates the binding and what isBackEnabled returns.
     */
    private val useDataBinding = true

    override fun getLayoutId(): Int {
        return R.layout.activity_daldatix_memeber_profile_detail
    }

    /** The binding is inflated in onCreate, after the view model is made. */
    override fun isBackEnabled(): Boolean = useDataBinding

    override fun setupViews() {}

    fun initData() {
        val version = intent.getBooleanExtra(INTENT_DATA_IS_KOL, false)
        // A missing extra becomes an empty member id rather than null.
        val id = intent.getStringExtra(INTENT_DATA_USER_ID) ?: ""

        (viewModel as DaldatixMemberProfileDetail.ViewModel).memberId = id
        (viewModel as DaldatixMemberProfileDetail.ViewModel).onInitLoad()

        // collect suspends until its flow ends, so each flow gets its own coroutine and all four
        // are collected side by side.
        with(viewModel as DaldatixMemberProfileDetail.ViewModel) {
            // Collection pauses while the activity is below STARTED and resumes when it is started
            // again.
            lifecycleScope.launchWhenStarted {
                profileFlow.collect(DaldatixMemberProfileCollector(this@DaldatixMemberProfileActivity, 0))
            }

            lifecycleScope.launchWhenStarted {
                pagesFlow.collect(DaldatixMemberProfileCollector(this@DaldatixMemberProfileActivity, 1))
            }

            lifecycleScope.launchWhenStarted {
                canLoadMore.collect(DaldatixMemberProfileCollector(this@DaldatixMemberProfileActivity, 2))
            }

            lifecycleScope.launchWhenStarted {
                loadingState.collect(DaldatixMemberProfileCollector(this@DaldatixMemberProfileActivity, 3))
            }
        }
    }


    override fun initViews() {
        val version = intent.getBooleanExtra(INTENT_DATA_IS_KOL, false)
        mBinding.header.back.visibility = View.VISIBLE
        mBinding.header.back.setOnClickListener { onBackPressed() }
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = DaldatixMemberReviewAdapter(supportFragmentManager)
        mBinding.recyclerView.adapter = adapter
        // Scrolling and pull-to-refresh both report to the same view model that initData loads.
        mBinding.recyclerView.addOnScrollListener(
            LoadMoreScrollListener(
                viewModel as DaldatixMemberProfileDetail.ViewModel
            )
        )
        mBinding.refreshLayout.setOnRefreshListener(
            ListingRefreshListener(
                viewModel as DaldatixMemberProfileDetail.ViewModel
            )
        )
    }

    override fun getViewModelClass(): Class<*> {
        return DaldatixMemberProfileDetail.ViewModel::class.java
    }

    override fun getId2(): String = ""

    override fun getDisplayName(): String {
        val id = intent.getStringExtra(INTENT_DATA_USER_ID)
        // For example, id "123" gives "/daldatix/profile/123". A missing id gives
        // "/daldatix/profile/".
        return "/daldatix/profile/%s".format(id ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the binding ourselves, then set up views before loading data
        if (useDataBinding) {
            mBinding = DaldatixMemberProfileFragmentBinding.inflate(layoutInflater)
            setContentView(mBinding.root)
            initViews()
            initData()
        }
    }

    companion object : e0_2(e0_2.MEMBER) {
        /** The opener other screens start this one by (see e0_2). */
        @JvmField
        val companion: e0_2 = this
        /**
         * initViews and initData read this extra, and initData and getDisplayName read the user id
         * extra.
         */
        const val INTENT_DATA_IS_KOL = "INTENT_DATA_IS_KOL"
        const val INTENT_DATA_USER_ID = "INTENT_DATA_USER_ID"
    }
}
