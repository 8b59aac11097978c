/*
 * Shows the paid-zone subscription tips screen and keeps its two buttons in step with the view
 * model's subscribed state. onCreate inflates the view binding, wires the close and subscribe
 * clicks, starts observing hasSubscribed and then registers with EventBus. Login, logout and
 * subscription-success events arrive on the main thread, and each asks the view model to fetch the
 * state again, which the observer turns into a button swap.
 */
package com.tormevia.nmg.activity

import android.os.Bundle
import androidx.core.view.isVisible
import app.binding.ActivityPaidZoneSubscribeTipsBinding
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.viewmodel.paidzone.PaidZoneSubscribeTipsViewModel
import hk.orientalsunday.mobileapp.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaidZoneSubscribeTipsActivity : BaseViewModelActivity<PaidZoneSubscribeTipsViewModel>() {

    private lateinit var binding: ActivityPaidZoneSubscribeTipsBinding

    override fun getDisplayName(): String = ""
    override fun getId2(): String = ""

    val bindingEnabled: Boolean = true

    /**
     * bindingEnabled is always true, so back is always enabled here.
     */
    override fun isBackEnabled() = bindingEnabled

    override fun getLayoutId(): Int = R.layout.activity_paid_zone_subscribe_tips

    override fun initViews() {
    }

    override fun setupViews() {
    }

    override fun getViewModelClass(): Class<PaidZoneSubscribeTipsViewModel> = PaidZoneSubscribeTipsViewModel::class.java

    fun initView() {
        // The second argument selects which click action the listener performs
        binding.ivClose.setOnClickListener(PaidZoneTipsClickListener(this, NO_FLAG))
        binding.buttonSubscribe.setOnClickListener(PaidZoneTipsClickListener(this, 1))
    }

    fun initData() {
        // Observing with the activity as owner ties updates to its lifecycle; exactly one button
        // is visible, e.g. true hides buttonSubscribe and shows buttonHadSubscribe.
        viewModel.hasSubscribed.observe(this) { hasSubscribed ->
            binding.buttonSubscribe.isVisible = hasSubscribed.not()
            binding.buttonHadSubscribe.isVisible = hasSubscribed
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (bindingEnabled) {
            // binding is lateinit, so it must be assigned here before initView and initData read
            // it.
            binding = ActivityPaidZoneSubscribeTipsBinding.inflate(layoutInflater)
            setContentView(binding.root)

            initView()
            initData()
        }

        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering in onDestroy stops the bus holding on to, and delivering events to, a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: NmgMessageEvent.LoginSuccess) {
        viewModel.fetchSubscribedState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: NmgMessageEvent.LoginOut) {
        viewModel.fetchSubscribedState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionSuccess(event: NmgMessageEvent.SubscriptionSuccessEvent) {
        viewModel.fetchSubscribedState()
    }

    companion object {
        const val NO_FLAG = 0
    }
}
