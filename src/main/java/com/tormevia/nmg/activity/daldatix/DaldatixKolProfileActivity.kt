/*
 * Shows a member profile with tabbed pages for a user id passed in the intent. onCreate inflates
 * the binding and runs initViews before initData. initViews gives the id to the view model and to
 * a DaldatixTagPagerAdapter and binds the view model to the layout. initData then calls onInitLoad
 * and collects two flows. Profile emissions go to a DaldatixKolProfileCollector. tabIndexFlow
 * works as a one-shot tab request: a non-negative index switches the pager, and the collector
 * writes -1 back so the same request is not applied twice.
 */
package com.tormevia.nmg.activity.daldatix

import com.google.firebase.sessions.z_2
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.binding.DaldatixMemberProfileDetailBinding
import app.ui.listener.ActionClickListener
import com.tormevia.nmg.activity.BaseViewModelActivity
import com.tormevia.nmg.viewmodel.daldatix.DaldatixMemberProfileDetail.ViewModel
import hk.orientalsunday.mobileapp.R

class DaldatixKolProfileActivity : BaseViewModelActivity<ViewModel>() {

    lateinit var mBinding: DaldatixMemberProfileDetailBinding

    /**
     * Not an override here, unlike the event screen; it gates both inflation in onCreate and the
     * value isBackEnabled returns.
     */
    val inflateLayout = true

    /** The binding is inflated in onCreate, after the view model is made. */
    override fun isBackEnabled(): Boolean = inflateLayout

    override fun setupViews() {}

    override fun getLayoutId(): Int = R.layout.activity_daldatix_kol_profile_detail

    override fun getId2(): String {
        return ""
    }

    override fun getViewModelClass() = ViewModel::class.java

    override fun getDisplayName(): String {
        return "/daldatix/profile/%s".format(intent.getStringExtra("INTENT_DATA_USER_ID") ?: "")
    }

    fun initData() {
        // Runs after initViews has already set memberId and isLoading on the view model.
        viewModel.onInitLoad()
        lifecycleScope.launchWhenStarted {
            // Each profile emission is passed to a collector object built from this activity and 0
            // rather than to a lambda.
            viewModel.profileFlow.collect(DaldatixKolProfileCollector(this@DaldatixKolProfileActivity, 0))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.tabIndexFlow.collect {
                // -1 marks an already handled tab request
                if (it < 0) return@collect
                // With smoothScroll false the pager jumps directly, so an emission of 1 shows the
                // second page at once; resetting to -1 then re-emits and the guard above ignores
                // it.
                mBinding.viewPager.setCurrentItem(it, false)
                mBinding.viewPager.adapter?.notifyDataSetChanged()
                viewModel.tabIndexFlow.value = -1
            }
        }
    }

    override fun initViews() {
        // A missing id becomes an empty string, and that same value is used as memberId, as the
        // pager adapter's tag and in the display name.
        val tag = intent.getStringExtra("INTENT_DATA_USER_ID") ?:""
        viewModel.memberId = tag
        viewModel.isLoading = true
        // Setting lifecycleOwner lets the layout's binding expressions observe LiveData on
        // viewModel while this activity is active.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel

        val back: ImageView = mBinding.headerBinding.back
        back.visibility = View.VISIBLE
        back.setOnClickListener {
            val subscribeTo = if(mBinding.viewPager.currentItem == 0) "" else "videos"
            finish()
        }
        val share: ImageView = mBinding.headerBinding.share
        share.visibility = View.VISIBLE
        share.setOnClickListener(ActionClickListener(9, this, share))

        // Keeps two pages on each side of the current one alive, so moving between nearby tabs
        // does not recreate their fragments.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = DaldatixTagPagerAdapter(supportFragmentManager).apply {
            this.tag = tag
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (inflateLayout) {
            val inflated = DaldatixMemberProfileDetailBinding.inflate(layoutInflater)
            mBinding = inflated
            setContentView(inflated.root)
            initViews()
            initData()
        }
    }

    companion object : z_2(z_2.KOL) {
        /** The opener other screens start this one by (see z_2). */
        @JvmField
        val companion: z_2 = this
    }
}
