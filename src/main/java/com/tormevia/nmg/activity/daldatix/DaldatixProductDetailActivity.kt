/*
 * Shows one product's detail page as a vertical list driven by a view model. onCreate inflates the
 * binding, then initViews installs the header buttons and the list adapter, then initData starts
 * one collector per view-model flow and hands the slug extra to the view model. The adapter and
 * binding must exist before initData runs, because the collectors write to them. A resume and any
 * join result both trigger a reload through onRefresh.
 */
package com.tormevia.nmg.activity.daldatix

import navigation.ItrialCompanionConfig
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormevia.nmg.adapter.NewsDetailAdapter
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.StatusResult
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.viewmodel.daldatix.DaldatixProductDetailPage
import hk.orientalsunday.mobileapp.R
import hk.orientalsunday.mobileapp.databinding.ActivityDaldatixDetailBinding
import daldatix.ui.DaldatixActionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DaldatixProductDetailActivity : DaldatixBaseViewModelActivity<DaldatixProductDetailPage.ViewModel>(), DaldatixActionListener {

    /**
     * Assigned only in onCreate under useViewBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityDaldatixDetailBinding

    override val useViewBinding: Boolean = true

    /**
     * A missing slug extra yields "/daldatix/products/" with an empty last segment.
     */
    override fun getDisplayName() = "/daldatix/products/%s".format(intent.getStringExtra("INTENT_DATA_SLUG") ?: "")

    override fun getLayoutId(): Int = R.layout.activity_daldatix_detail

    override fun getViewModelClass(): Class<DaldatixProductDetailPage.ViewModel> = DaldatixProductDetailPage.ViewModel::class.java

    override fun getPageTag(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // useViewBinding is fixed at true, so this branch always runs; without it no content view
        // or collectors would be set up.
        if (useViewBinding) {
            mBinding = ActivityDaldatixDetailBinding.inflate(layoutInflater)
            setContentView(mBinding.root)
            // Must come before initData, or the safe cast of the adapter below yields null and
            // every emitted list is silently dropped.
            initViews()
            initData()
        }
    }

    override fun initData() {
        super.initData()
        // launchWhenStarted suspends each collector while the activity is below STARTED, so the
        // views are only touched while visible.
        lifecycleScope.launchWhenStarted {
            vm.items.collect {
                (mBinding.recyclerView.adapter as? NewsDetailAdapter)?.submitList(it) {
                    mBinding.recyclerView.scrollToPosition(0)
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            vm.isLoading.collect {
                mBinding.mSwipeRefresh.isRefreshing = it
            }
        }
        lifecycleScope.launchWhenStarted {
            vm.joinInProgress.collect {
                mBinding.loading.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launchWhenStarted {
            vm.showJoinPopup.collect {
                // A new bottom sheet is built and shown each time the popup is asked for (true).
                if (!it) return@collect
                val dialog = DaldatixJoinBottomSheetFragment().apply {
                    onConfirmListener = object : DaldatixJoinBottomSheetFragment.OnConfirmListener {
                        // Registers the member on a background thread
                        override suspend fun onConfirm(): StatusResult = withContext(Dispatchers.IO) {
                            RepositoryImp().warrantDaldatixMember()
                        }
                    }
                    // Closed either way, the popup is reset, so the next tap asks again.
                    onDismissListener = { vm.alertDismiss() }
                }
                dialog.show(supportFragmentManager, DaldatixJoinBottomSheetFragment::class.java.simpleName)
            }
        }
        lifecycleScope.launchWhenStarted {
            vm.joinResult.collect {
                // The result value is ignored; success or failure alike reloads the page.
                vm.onRefresh()
            }
        }
        lifecycleScope.launchWhenStarted {
            vm.scrollToItem.collect {
                // A null item means there is no scroll target, and the item's pageNumber is used
                // directly as the adapter position.
                it?.let { item -> mBinding.recyclerView.scrollToPosition(item.pageNumber) }
            }
        }
        // An absent slug is passed as an empty string, matching getDisplayName.
        vm.onInitialized(intent.getStringExtra("INTENT_DATA_SLUG") ?: "")
    }

    override fun initViews() {
        setupNavigationButtons(
            mBinding.header.back,
            mBinding.header.share
        )
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // This activity fills several of the adapter's collaborator slots, including the action
        // listener it implements.
        mBinding.recyclerView.adapter = NewsDetailAdapter(NewsDetail(), lifecycle, this, this, supportFragmentManager, this)
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, so the first display reloads once more after
        // onInitialized.
        vm.onRefresh()
    }

    companion object : ItrialCompanionConfig(ItrialCompanionConfig.PRODUCT) {
        /** The opener other screens start this one by (see ItrialCompanionConfig). */
        @JvmField
        val companion: ItrialCompanionConfig = this
    }
}
