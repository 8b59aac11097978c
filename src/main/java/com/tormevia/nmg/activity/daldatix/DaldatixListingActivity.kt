/*
 * Shows the trialer listing in a two-column grid fed by the listing view model. onCreate inflates
 * the binding and wires the list's layout, adapter, end-of-list loading and pull-to-refresh to the
 * view model. It then starts three collectors and asks for the first page.
 */
package com.tormevia.nmg.activity.daldatix

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityDaldatixEventDetailBinding
import com.tormevia.nmg.activity.BaseViewModelActivity
import com.tormevia.nmg.viewmodel.daldatix.DaldatixListingPage
import com.tormevia.nmg.viewmodel.daldatix.ListingRefreshListener
import com.tormevia.nmg.viewmodel.daldatix.LoadMoreScrollListener
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.launch

/**
 * The trialers (KOLs) listing, opened from the trial home's KOL section: two columns, 20 a page,
 * more loaded near the end, pull to refresh; back closes it.
 */
class DaldatixListingActivity : BaseViewModelActivity<DaldatixListingPage.ViewModel>() {

    @JvmField
    var binding: ActivityDaldatixEventDetailBinding? = null

    override fun getViewModelClass(): Class<DaldatixListingPage.ViewModel> = DaldatixListingPage.ViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_daldatix_event_detail

    override fun getDisplayName(): String = "/daldatix/kols"

    override fun getId2(): String = ""

    /** The binding is inflated in onCreate, after the view model is made. */
    override fun isBackEnabled(): Boolean = true

    override fun initViews() {}

    override fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDaldatixEventDetailBinding.inflate(layoutInflater).also { this.binding = it }
        setContentView(binding.root)
        (binding.header.extra as View).setOnClickListener { finish() }
        binding.header.secondaryView.visibility = View.GONE
        val adapter = DaldatixListingAdapter(DaldatixListingAdapter.DIFF_CALLBACK)
        // Span sizes are decided by DaldatixSpanSizeLookup, which is given the same adapter that
        // fills the list.
        binding.listView.layoutManager = GridLayoutManager(this, 2).also {
            it.spanSizeLookup = DaldatixSpanSizeLookup(adapter, 0)
        }
        binding.listView.adapter = adapter
        // Both listeners get the view model itself, so loading more and refreshing happen there
        // and reach the screen only through its flows.
        binding.listView.addOnScrollListener(LoadMoreScrollListener(viewModel))
        binding.refreshLayout.setOnRefreshListener(ListingRefreshListener(viewModel))
        lifecycleScope.launch {
            // Collection runs only while the screen is at least started: it is cancelled on stop
            // and begins again on the next start. Kinds 0, 1 and 2 pick whether a collector
            // handles items, canLoadMore or loadingState.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.items.collect(DaldatixListingCollector(this@DaldatixListingActivity, 0)) }
                launch { viewModel.canLoadMore.collect(DaldatixListingCollector(this@DaldatixListingActivity, 1)) }
                launch { viewModel.loadingState.collect(DaldatixListingCollector(this@DaldatixListingActivity, 2)) }
            }
        }
        // This runs on each onCreate, so a recreated screen also asks for its first page again.
        viewModel.pageRefresh()
    }

    companion object {
        const val initialPosition = 0
    }
}
