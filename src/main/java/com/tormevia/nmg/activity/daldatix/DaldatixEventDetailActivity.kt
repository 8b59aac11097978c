/*
 * Shows an event detail screen for a slug passed in the intent, rendering the view model's items
 * in a vertical list through a NewsDetailAdapter. onCreate inflates the binding, then initViews
 * wires the header buttons and installs an adapter seeded with an empty NewsDetail, then initData
 * starts collecting the view model's flows and hands it the slug. Both collectors touch mBinding
 * and the adapter, so initViews must run before initData.
 */
package com.tormevia.nmg.activity.daldatix

import com.google.firebase.sessions.e0_2
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityDaldatixEventDetailBinding
import com.tormevia.nmg.adapter.NewsDetailAdapter
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.viewmodel.daldatix.DaldatixEventDetailPage.ViewModel
import hk.orientalsunday.mobileapp.R

class DaldatixEventDetailActivity : DaldatixBaseViewModelActivity<ViewModel>() {

    /**
     * Assigned only in onCreate when inflateLayout is true; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding : ActivityDaldatixEventDetailBinding

    override val inflateLayout = true

    override fun getLayoutId(): Int = R.layout.activity_daldatix_event_detail

    override fun getId2(): String {
        return ""
    }

    override fun getViewModelClass() = ViewModel::class.java

    override fun initData() {
        super.initData()
        // launchWhenStarted suspends collection while the activity is below STARTED, so list
        // updates reach only a visible screen.
        lifecycleScope.launchWhenStarted {
            viewModel.items.collect {
                // Null emissions are skipped, leaving the previously shown data in place.
                it?.let {
                    (mBinding.recyclerView.adapter as? NewsDetailAdapter)?.updateData(it)
                    mBinding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.loading.collect {
                mBinding.swipeRefresh.isRefreshing = it
            }
        }
        val slug = intent.getStringExtra("INTENT_DATA_SLUG")
        // A missing slug is sent as an empty string rather than null.
        viewModel.onInitialized(slug ?: "")
    }

    override fun initViews() {
        val back: ImageView = mBinding.header.back
        val share: ImageView = mBinding.header.share
        setupNavigationButtons(back, share)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val data = NewsDetail()
        // The list starts from an empty NewsDetail and is filled later by the items collector in
        // initData.
        mBinding.recyclerView.adapter = NewsDetailAdapter(data, lifecycle, this, null, null, null)
    }

    override fun getDisplayName() : String{
        // A slug "spring-fair" gives "/daldatix/events/spring-fair"; with no extra the result is
        // "/daldatix/events/".
        return "/daldatix/events/%s".format(intent.getStringExtra("INTENT_DATA_SLUG") ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (inflateLayout) {
            mBinding = ActivityDaldatixEventDetailBinding.inflate(layoutInflater)
            setContentView(mBinding.root)
            initViews()
            initData()
        }
    }

    companion object : e0_2(e0_2.EVENT) {
        /** The opener other screens start this one by (see e0_2). */
        @JvmField
        val companion: e0_2 = this
    }
}
