/*
 * Shows the detail of one reward, identified by the "INTENT_DATA_SLUG" extra. onCreate inflates
 * the binding and then runs initViews and initData in that order. initViews wires the header
 * buttons and a vertical list backed by a NewsDetailAdapter. initData starts collecting the view
 * model's rewardItems and loading flows, then hands the slug to the view model through
 * onInitialized.
 */
package com.tormevia.nmg.activity.daldatix

import com.google.firebase.sessions.z_2
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityDaldatixEventDetailBinding
import androidx.lifecycle.lifecycleScope
import com.tormevia.nmg.adapter.NewsDetailAdapter
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.viewmodel.daldatix.DaldatixRewardDetailPage
import hk.orientalsunday.mobileapp.R

class DaldatixRewardDetailActivity :
    DaldatixBaseViewModelActivity<DaldatixRewardDetailPage.ViewModel>() {

    companion object : z_2(z_2.REWARD) {
        /** The opener other screens start this one by (see z_2). */
        @JvmField
        val companion: z_2 = this
    }
    private val enabled = true

    override fun getId2(): String {
        return ""
    }

    /**
     * For example, the slug "spring-gift" gives "/daldatix/rewards/spring-gift".
     */
    override fun getDisplayName():String{
        // A missing slug still yields a path, "/daldatix/rewards/" with nothing after it.
        return String.format("/daldatix/rewards/%s",intent.getStringExtra("INTENT_DATA_SLUG")?:"")

    }

    override fun getLayoutId(): Int = R.layout.activity_daldatix_event_detail

    override fun getViewModelClass(): Class<*> {
        return DaldatixRewardDetailPage.ViewModel::class.java
    }

    override fun isBackEnabled(): Boolean {
        return enabled
    }

    lateinit var mBinding: ActivityDaldatixEventDetailBinding
    /**
     * mBinding is lateinit and both initViews and initData read it, so it must be inflated before
     * they run; enabled is the constant true, so this branch always runs.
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

    override fun initViews() {
        val btnBack: ImageView = mBinding.header.back
        val btnShare: ImageView = mBinding.header.share
        setupNavigationButtons(btnBack, btnShare)
        val reviewLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = reviewLayoutManager
        val detail = NewsDetail()
        val reviewAdapter = NewsDetailAdapter(detail,lifecycle,this, null, null, null)
        mBinding.recyclerView.adapter = reviewAdapter
    }

    override fun initData() {
        super.initData()
        lifecycleScope.launchWhenCreated {
            // The second argument tells the two RewardDetailCollector instances apart: HOT_ITEMS
            // for rewardItems here, ENABLE for the loading flow below.
            getViewModel().rewardItems.collect(RewardDetailCollector(this@DaldatixRewardDetailActivity, RewardDetailCollector.HOT_ITEMS))
        }

        // Both collections are launched before onInitialized is called, and a missing slug reaches
        // the view model as an empty string.
        lifecycleScope.launchWhenCreated {
            getViewModel().loading.collect(RewardDetailCollector(this@DaldatixRewardDetailActivity, RewardDetailCollector.ENABLE))
        }
        ((getViewModel())).onInitialized(intent.getStringExtra("INTENT_DATA_SLUG")?:"")

    }



}
