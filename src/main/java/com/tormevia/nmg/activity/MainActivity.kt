package com.tormevia.nmg.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.activity.daldatix.DaldatixEventDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixKolProfileActivity
import com.tormevia.nmg.activity.daldatix.DaldatixProductDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixReviewDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixRewardDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixTagProductListActivity
import com.tormevia.nmg.fragment.SearchPage
import com.tormevia.nmg.journey.tv.main.TVMainFragment
import com.tormevia.nmg.journey.tv.main.TVMainViewModel
import com.tormevia.nmg.fragment.SettingPage
import com.tormevia.nmg.model.DeepLink
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.fragment.CollectPage
import com.tormevia.nmg.fragment.DaldatixFragment
import com.tormevia.nmg.fragment.HomePage2
import com.tormevia.nmg.fragment.ConsumePage
import com.tormevia.nmg.fragment.PaidZoneFragment
import com.tormevia.nmg.utils.ConfigProvider
import com.tormevia.nmg.utils.DateUtils
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.MainView
import com.tormevia.nmg.viewmodel.onboarding.OnBoardingPopupViewModel
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import databinding.ActivityMainBinding
import hk.orientalsunday.mobileapp.R
import java.util.Date
import java.util.Timer
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The tab host: the pages of the tabs in the pager `viewOne`, and the bottom bar's buttons that switch
 * them. Other screens open a tab by posting an NmgMessageEvent.Open*Page event.
 */
class MainActivity : BaseActivity() {

    companion object {

        /** Reached from the screens that hand over to the main screen after a login. */
        val navigator: Companion get() = this

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /** Opens the main screen, which shows the message handed over to it. */
        @JvmStatic
        fun startWithMessage(context: Context, message: String) {
            context.startActivity(Intent(context, MainActivity::class.java).putExtra("message", message))
        }

        @JvmStatic
        fun openMainWithLogin(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java).putExtra("IS_LOGIN", true))
        }

        /** Opens the main screen with the link, which it hands to the app's deep-link handler to open its page. */
        @JvmStatic
        fun openDeepLink(activity: Activity, dataString: String) {
            activity.startActivity(Intent(activity, MainActivity::class.java).putExtra("deepLink", dataString))
        }
    }

    val LOG_TAG = "MainActivity"

    lateinit var binding: ActivityMainBinding

    val viewModel: MainView.ViewModel by lazy {
        ViewModelProvider(this, viewModelFactory {
            initializer { MainView.ViewModel(RepositoryImp(), NmgApplication.instance.getPreferences()) }
        })[MainView.ViewModel::class.java]
    }

    /** The TV tab's view model, shared with its page (TVMainFragment takes the activity's). */
    val tvMainViewModel: TVMainViewModel by viewModels()

    /** The onboarding popup's view model, shared with its dialog (OnBoardingDialogFragment takes the activity's). */
    val onBoardingPopupViewModel: Lazy<OnBoardingPopupViewModel> = viewModels()

    val apiClient = RepositoryImp()

    // The page being left when the bottom bar last switched pages.
    var lastPageIndex = 0

    private var taskOne: Timer? = null

    /** The pager's pages: one fragment for each tab whose page is in the app. */
    class MyAdapter(fragmentManager: FragmentManager, val fragments: List<Fragment>) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = fragments.size
        override fun getItem(position: Int) = fragments[position]
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun getDisplayName() = "/"

    override fun getId2() = ""

    override fun initViews() {
        binding = ActivityMainBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        lifecycle.addObserver(viewModel)
        binding.viewOne.adapter = MyAdapter(supportFragmentManager, listOf(HomePage2(), PaidZoneFragment(), TVMainFragment(), CollectPage(), ConsumePage(), SearchPage(), DaldatixFragment(), SettingPage()))
        binding.viewOne.addOnPageChangeListener(PagerListener(this, 0))
        (binding.tvTitle.secondaryContainer as RadioGroup).setOnCheckedChangeListener(NavCheckListener(this))
    }

    override fun setupViews() {
        intent.getStringExtra("message")?.let { showToast2(it) }
        EventBus.getDefault().register(this)
        // A launch link is followed once the screen receives the events that open its page.
        intent.getStringExtra("deepLink")?.let { NmgApplication.instance.deepLinkHandler.handleDeepLink(DeepLink(it, emptyMap())) }
        // Interstitials the ad handler has ready are shown over the main screen.
        lifecycleScope.launch { collectOpenAdFlow() }
        // The onboarding popup the backend offers opens over the main screen.
        lifecycleScope.launch { onBoardingPopupViewModel.value.popupShown.collect(InterstitialAdCollector(this@MainActivity, 1)) }
    }

    override fun onResume() {
        super.onResume()
        updateStatusBarForPage()
        // A signed-in reader's notification setting is sent to the backend at most once a day.
        val lastUpload = NmgApplication.instance.getPreferences().uploadNotificationEnableTimestamp
        if (ViewUtils2.isLoggedIn(this) && (lastUpload == null || !DateUtils.isSameDay(lastUpload, Date()))) {
            val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
            lifecycleScope.launch {
                try {
                    uploadNotificationStatus(enabled)
                } catch (e: Exception) {
                    Log.d(LOG_TAG, "upload notification status failed: $e")
                }
            }
        }
        // The session's token is kept fresh every 10 minutes while the main screen shows.
        taskOne = Timer().also { it.schedule(TaskOneTimerTask(this), 0L, 10 * 60 * 1000L) }
    }

    override fun onPause() {
        taskOne?.cancel()
        taskOne = null
        super.onPause()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** Refreshes the session's token when it has expired (the app's own refresh). */
    suspend fun refreshToken() = NmgApplication.instance.refreshToken()

    fun getCurrentFragment(): Fragment? =
        supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewOne.id}:${binding.viewOne.currentItem}")
            ?: (binding.viewOne.adapter as MyAdapter).fragments.getOrNull(binding.viewOne.currentItem)

    /** The page now shown is tracked as a screen view. */
    fun notifyCurrentFragmentResumed() {
        (getCurrentFragment() as? ConfigProvider)?.let { e0_2.g().trackScreen(it) }
    }

    fun updateStatusBarForPage() {
        statusBarOnly {
            color = Color.WHITE
            light = true
        }
    }

    private fun openTab(buttonId: Int) {
        (binding.tvTitle.secondaryContainer as RadioGroup).check(buttonId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any) {
        when (event) {
            is NmgMessageEvent.OpenHomePage, is NmgMessageEvent.GoToPage -> openTab(R.id.rbHome)
            is NmgMessageEvent.OpenPaidZonePage, is NmgMessageEvent.OpenMagazinePage -> openTab(R.id.rbPaidZone)
            is NmgMessageEvent.OpenTVTab -> openTab(R.id.rbVideo)
            is NmgMessageEvent.OpenCollectPage -> openTab(R.id.rbCollect)
            is NmgMessageEvent.OpenConsumePage -> openTab(R.id.rbConsume)
            is NmgMessageEvent.OpenSearchPage -> {
                openTab(R.id.rbSearch)
                event.keyword?.let { (getCurrentFragment() as SearchPage).search(it) }
            }
            is NmgMessageEvent.OpenDaldaTixPage -> openTab(R.id.rbDaldaTix)
            // The trial links the link router hands on open their screens as the trial home opens them.
            is NmgMessageEvent.OpenDALDATIXProduct -> DaldatixProductDetailActivity.companion.open(this, event.slug)
            is NmgMessageEvent.OpenDALDATIXEvent -> DaldatixEventDetailActivity.companion.j(this, event.slug)
            is NmgMessageEvent.OpenDALDATIXReward -> DaldatixRewardDetailActivity.companion.h(this, event.slug)
            is NmgMessageEvent.OpenDALDATIXReview -> DaldatixReviewDetailActivity.companion.j(this, event.slug)
            is NmgMessageEvent.OpenDALDATIXProductsTag -> DaldatixTagProductListActivity.companion.open(this, event.tag)
            is NmgMessageEvent.OpenDALDATIXProductsCategory ->
                DaldatixTagProductListActivity.companion.openCategory(this, event.categoryId, event.categoryName)
            is NmgMessageEvent.OpenITRIALKOL -> DaldatixKolProfileActivity.companion.h(this, event.userId)
            is NmgMessageEvent.OpenDALDATIXOthers -> WebUrlHelper.openDaldatixUrl(this, event.slug)
            // A maps link opens the map search on its place, as the link router opens it.
            is NmgMessageEvent.OpenMapPage -> startActivity(Intent(this, MapSearchActivity::class.java).putExtra("InAppLink", event.params))
            is NmgMessageEvent.OpenPreviousPage -> binding.viewOne.setCurrentItem(lastPageIndex, false)
            is NmgMessageEvent.UpdateBottomBarVisible -> {
                val bar = binding.content.mainBottomBar
                if (!event.animate) {
                    bar.visibility = if (event.visible) android.view.View.VISIBLE else android.view.View.GONE
                } else if (event.visible) {
                    bar.visibility = android.view.View.VISIBLE
                    bar.startAnimation(AlphaAnimation(0f, 1f).apply { duration = 200 })
                } else {
                    bar.startAnimation(AlphaAnimation(1f, 0f).apply {
                        duration = 200
                        setAnimationListener(MainBottomBarHideListener(this@MainActivity))
                    })
                }
            }
        }
    }
}
