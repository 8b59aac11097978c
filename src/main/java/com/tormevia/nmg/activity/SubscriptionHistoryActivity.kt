/*
 * Shows subscription history as a RecyclerView list driven by SubsHistoryViewModel LiveData.
 * initViews gets the view model and registers observers that switch between the list and the empty
 * view, drive the swipe spinner, and attach or detach a loading footer. setupViews then asks for
 * the first refresh, so initViews has to run before it or mViewModel is still uninitialized. More
 * refreshes follow when the billing client connects successfully and when a
 * SubscriptionSuccessEvent arrives on EventBus while the activity is registered.
 */
package com.tormevia.nmg.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.delegate.FirstHistoryDelegate
import app.delegate.SecondHistoryDelegate
import app.delegate.ThirdHistoryDelegate
import app.holder.ResourceHolder
import app.player.UserSession
import com.tormevia.nmg.adapter.HistoryAdapter
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.BillingClientLifecycle
import com.tormevia.nmg.viewmodel.SubsHistoryViewModel
import com.tormevia.nmg.widget.LoadingFooter
import hk.orientalsunday.mobileapp.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubscriptionHistoryActivity : BaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: LinearLayout
    lateinit var mViewModel: SubsHistoryViewModel
    /**
     * The adapter is created with the activity, before any view exists, and gets its three history
     * delegates in this order.
     */
    private val adapter = HistoryAdapter().apply {
        addDelegate(FirstHistoryDelegate())
        addDelegate(SecondHistoryDelegate())
        addDelegate(ThirdHistoryDelegate())
    }

    override fun getLayoutId() = R.layout.activity_subscription_history

    override fun setupViews() {
        // Depends on initViews having assigned mViewModel; reached earlier, the lateinit access
        // throws.
        mViewModel.refresh()
    }

    override fun initViews() {

        // Has to come first in initViews, because every observer below and setupViews read
        // mViewModel.
        mViewModel = ResourceHolder(this).getViewModel(SubsHistoryViewModel::class.java)
        ViewUtils2.bindClick(findViewById(R.id.subscribeBtn), SubscriptionHistoryClickListener(this, 0), null)

        val title = findViewById<TextView>(R.id.tv_title)
        title.text = "週刊訂閱"
        title.setTypeface(null, Typeface.BOLD)

        val share = findViewById<View>(R.id.rl_share)
        share.visibility = View.GONE

        val rlBack = findViewById<View>(R.id.rl_back)
        ViewUtils2.bindClick(rlBack, SubscriptionHistoryClickListener(this, 1), ViewUtils2.defaultOptions())

        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh)
        swipeRefreshLayout.setOnRefreshListener(SubscriptionHistoryRefreshListener(this))

        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)


        emptyView = findViewById<LinearLayout>(R.id.emptyView)


        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        val listener = MultiPageScrollListener(this)
        recyclerView.addOnScrollListener(listener)

        // An empty list shows emptyView in place of the RecyclerView; in both cases the adapter
        // still receives the new items.
        mViewModel.loadingStateData.observe(this, Observer {

            if (it.isEmpty()) {
                emptyView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                emptyView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }

            adapter.setItems(it)
        })


        // While a refresh runs, both the list and the empty view are hidden so only the spinner is
        // visible; when it ends nothing here shows either one again, which is left to
        // loadingStateData.
        mViewModel.refreshStateData.observe(this, Observer {
            swipeRefreshLayout.isRefreshing = it

            if (it) {
                emptyView.visibility = View.GONE
                recyclerView.visibility = View.GONE
            }

        })

        // Attaches or detaches the loading footer below the list
        val footer = LoadingFooter(this, null)
        // The same footer view is reused on every emission: true adds it unless the adapter
        // already has a footer, and false removes it only if one is present.
        mViewModel.emptyStateData.observe(this, Observer {
            if (it) {
                if (!adapter.hasFooter()) {
                    // The container is made once on demand, full width and wrapping its content,
                    // so it can sit as a RecyclerView row.
                    if (adapter.footerLayout == null) {
                        adapter.setFooterLayout(LinearLayout(footer.context).apply {
                            orientation = LinearLayout.VERTICAL
                        })

                        adapter.footerLayout?.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    adapter.footerLayout!!.addView(footer, adapter.footerLayout!!.childCount)

                    // Only the first child makes the footer a new adapter row, so an insertion is
                    // notified just then. Its position is the data size plus one when there is a
                    // header, so 5 items with a header give index 6. With no items, nothing is
                    // notified.
                    if (adapter.footerLayout!!.childCount == 1) {
                        var index = if (adapter.isEmpty()) NO_POSITION else (adapter.data.size + if (adapter.hasHeader()) 1 else 0)
                        if (index != NO_POSITION)
                            adapter.notifyItemRangeInserted(index, 1)
                    }
                }
            } else if (adapter.hasFooter()){
                if (adapter.hasFooter()) {
                    adapter.footerLayout!!.removeView(footer)

                    // Mirrors the insertion: the row is reported removed only once the container
                    // has no children left, at the same computed position.
                    if (adapter.footerLayout!!.childCount == 0) {
                        var index = if (adapter.isEmpty()) NO_POSITION else (adapter.data.size + if (adapter.hasHeader()) 1 else 0)
                        if (index != NO_POSITION)
                            adapter.notifyItemRangeRemoved(index, 1)
                    }
                }

            }
        })

        val billingClientLifecycle = UserSession.getInstance().billingLifecycle
        // When the session has no billing lifecycle, this observer is never registered. Any state
        // other than SUCCESS disables pull-to-refresh and shows the empty view.
        billingClientLifecycle?.connectionState?.observe(this, Observer {
            if (it == BillingClientLifecycle.ClientSetup.SUCCESS) {
                swipeRefreshLayout.isEnabled = true
                mViewModel.refresh()
            } else {
                swipeRefreshLayout.isEnabled = false
                emptyView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with unregister in onDestroy, so the MAIN-thread subscriber below only receives
        // events while the activity exists.
        EventBus.getDefault().register(this)
    }

    override fun getId2(): String {
        return ""
    }

    override fun getDisplayName(): String {
        return "/emag_subscription_history"
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionSuccess(event: NmgMessageEvent.SubscriptionSuccessEvent) {

        // A completed subscription reloads the history list.
        mViewModel.refresh()
    }
}
