/*
 * Runs a subscription plan picker screen. onCreate inflates and binds the layout by hand, sets up
 * the title bar, then connects SubscriptionViewModel LiveData and the application's billing
 * lifecycle LiveData to view visibility and text. Taps on the plan cards, the subscribe button and
 * the back arrow all go through one listener class keyed by an integer, which forwards to the view
 * model or closes the screen. Plans are queried once the billing connection reports INITIALIZED,
 * and the result fills up to three cards. The activity is registered on EventBus from onCreate
 * until onDestroy, and it finishes when a subscription success event arrives.
 */
package com.tormevia.nmg.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer as FunctionObserver
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.binding.BookmarkBarBinding
import app.binding.ActivitySubscriptionBinding as FragmentHomeVideoBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.utils.ViewUtils2.defaultClickOption
import com.tormevia.nmg.utils.setClickListener
import com.tormevia.nmg.viewmodel.BillingClientLifecycle
import com.tormevia.nmg.viewmodel.SubscriptionViewModel
import hk.orientalsunday.mobileapp.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubscriptionActivity : BaseActivity() {

    companion object {
        const val DEFAULT_POSITION = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * Fixed at true, this flag both enables the back button through isBackEnabled and gates the
     * whole inflate, bind and init path in onCreate. With it false, binding and viewModel would
     * never be assigned.
     */
    private val viewBindingEnabled: Boolean = true

    private lateinit var viewModel: SubscriptionViewModel

    private lateinit var binding: FragmentHomeVideoBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_subscription
    }

    override fun isBackEnabled(): Boolean {
        return viewBindingEnabled
    }

    /**
     * Runs from onCreate after bindViews, so binding is already set. The back arrow uses click
     * type 4, which finishes the activity.
     */
    override fun initViews() {
        (binding.titleBar.tvTitle as TextView).text = "選擇訂閱計劃"
        (binding.titleBar.tvTitle as TextView).setTypeface(null, Typeface.BOLD)
        (binding.titleBar.rlBookmark as View).visibility = View.GONE

        binding.titleBar.rlBack.setClickListener(SubscriptionClickListener(this, 4), defaultClickOption())
    }
    /**
     * clickType picks the action: 0 subscribes, 1 to 3 select the three plan cards, and 4 closes
     * the screen. Any other value does nothing. It reads activity.viewModel, so a tap must not
     * arrive before initData assigns it.
     */
    private class SubscriptionClickListener(private val activity: SubscriptionActivity, private val clickType: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (clickType) {
                0 -> {
                    activity.viewModel.clickSubscribe()
                }
                1 -> {
                    activity.viewModel.clickWeek()
                }
                2 -> {
                    activity.viewModel.clickMonth()
                }
                3 -> {
                    activity.viewModel.clickYear()
                }
                4 -> {
                    activity.finish()
                }
            }
        }
    }

    override fun setupViews() {
    }

    /**
     * Must run after binding is assigned. Every observer is tied to this activity's lifecycle, so
     * updates stop when it is destroyed.
     */
    fun initData() {
        viewModel = ViewModelProvider(this).get(SubscriptionViewModel::class.java)
        viewModel.events.observe(this, FunctionObserver {
            // The layout holds three cards, so longer lists are cut. For example, five plans show
            // only the first three.
            val data = if (it.size > 3) {
                it.subList(0, 3)
            } else {
                it
            }

            if (data.isEmpty()) {
                binding.subscriptionList.visibility = View.GONE
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = "订阅列表为空"
            } else {
                binding.errorText.visibility = View.GONE
                binding.subscriptionList.visibility = View.VISIBLE

                // Each of the three cards gets a third of the list width minus 16dp
                val width = findViewById<LinearLayout>(R.id.subscriptionList).run {
                    // The UNSPECIFIED specs measure the list's natural width before layout has
                    // run. For example, a 1000 px list at density 3 loses 48 px for the 16dp,
                    // giving (1000 - 48) / 3 = 317 px per card after integer division.
                    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    (this.measuredWidth - SizeUtils.dp2px(16.0f)) / 3
                }

                val tempTitleTextView = TextView(this)
                for (i in data) {
                    tempTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26.0f)
                    tempTitleTextView.text = i.title
                }

                // getChildAt(index) needs at least data.size children in the list, and capping
                // data at three matches the three cards.
                data.forEachIndexed { index, i ->
                    val child = binding.subscriptionList.getChildAt(index)
                    child.visibility = View.VISIBLE
                    val titleTextView = child.findViewById<TextView>(R.id.title)
                    titleTextView.text = i.title
                    child.layoutParams.width = width
                }

                var size = data.size
                val childCount = binding.subscriptionList.childCount

                // Hide the cards that have no plan to show
                while (size < childCount) {
                    binding.subscriptionList.getChildAt(size).visibility = View.INVISIBLE

                    size += 1
                }
            }
        })
        viewModel.loading.observe(this, FunctionObserver {
            if (it) {
                binding.progressLoading.visibility = View.VISIBLE
            } else {
                binding.progressLoading.visibility = View.GONE
            }
        })
        // TextUtils.isEmpty treats null as empty. A non-empty message replaces the list, while an
        // empty one only hides the error text and leaves the list's visibility as it was.
        viewModel.errorMessage.observe(this, FunctionObserver {
            if (!TextUtils.isEmpty(it)) {
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = it
                binding.subscriptionList.visibility = View.GONE
            } else {
                binding.errorText.visibility = View.GONE
            }
        })
        // The emitted value is compared with each child index. The matching card gets its check
        // selected and the selected border, and every other card is reset, so a null value leaves
        // no card selected.
        viewModel.retryCount.observe(this, FunctionObserver {
            for (i in 0 until binding.subscriptionList.getChildCount()) {
                val select = it?.equals(i) == true
                // select is computed above this line because this local it shadows the observed
                // value from here to the end of the loop body.
                val it = binding.subscriptionList.getChildAt(i)
                it.findViewById<ImageView>(R.id.ic_check).isSelected = select
                it.findViewById<ConstraintLayout>(R.id.body).findViewById<View>(R.id.border).setBackground(
                    if (select) {
                        ContextCompat.getDrawable(this, R.drawable.bg_subscription_card_selected)
                    } else {
                        ContextCompat.getDrawable(this, R.drawable.bg_subscription_card)
                    }
                )
            }
        })
        viewModel.lastResult.observe(this, ActivityStateObserver(this, 2))

        // If the application has no billing lifecycle, none of these observers attach and querySku
        // is never triggered from this screen.
        val billing = NmgApplication.instance.billingLifecycle
        billing?.apply {
            connectionState.observe(this@SubscriptionActivity, FunctionObserver {
                when (it) {
                    // Plans are queried only after the billing client reports it is set up, so the
                    // list stays empty until then.
                    BillingClientLifecycle.ClientSetup.INITIALIZED -> {
                        viewModel.querySku()
                    }
                    BillingClientLifecycle.ClientSetup.START_FAILED -> {
                        binding.subscriptionList.visibility = View.GONE
                        binding.errorText.visibility = View.VISIBLE
                        binding.errorText.text = getString(R.string.get_subscription_plans_error)
                    }
                    else -> {
                    }
                }
            })
            // Every connection event switches to the error message, whatever its value.
            connectionEvents.observe(this@SubscriptionActivity, FunctionObserver {
                binding.subscriptionList.visibility = View.GONE
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = getString(R.string.get_subscription_plans_error)
            })
            purchaseEvents.observe(this@SubscriptionActivity, FunctionObserver {
                when (it) {
                    // IDLE changes nothing on screen.
                    BillingClientLifecycle.PurchaseCallbackState.IDLE -> {
                    }
                    BillingClientLifecycle.PurchaseCallbackState.PURCHASING -> {
                        binding.progressLoading.visibility = View.VISIBLE
                    }
                    BillingClientLifecycle.PurchaseCallbackState.RECORDED -> {
                        binding.progressLoading.visibility = View.GONE
                        ToastUtils.showShort("請求異常")
                    }
                    BillingClientLifecycle.PurchaseCallbackState.COMPLETED -> {
                        binding.progressLoading.visibility = View.GONE
                    }
                    else -> {
                        // Any state not listed above is only logged.
                        Log.d("SubscriptionActivity", "Not implement to handle $it")
                    }
                }
            })
        }

        binding.button.run {
            // The subscribe button uses click type 0. These listeners pass null options, unlike
            // the title bar's back arrow.
            setClickListener(SubscriptionClickListener(this@SubscriptionActivity, 0), null)
        }
        binding.subscription1.setClickListener(SubscriptionClickListener(this@SubscriptionActivity, 1), null)
        binding.subscription2.setClickListener(SubscriptionClickListener(this@SubscriptionActivity, 2), null)
        binding.subscription3.setClickListener(SubscriptionClickListener(this@SubscriptionActivity, 3), null)
    }

    override fun getDisplayName(): String {
        return "/emag_subscription_plan_select_no_free"
    }
    override fun getId2(): String {
        return ""
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters: binding must exist before initViews and initData touch it, and the
        // EventBus registration below happens even if the binding path is skipped.
        super.onCreate(savedInstanceState)
        if (viewBindingEnabled) {
            val root = layoutInflater.inflate(R.layout.activity_subscription, null, false)
            binding = bindViews(root)
            setContentView(binding.root)
            initViews()
            initData()
        }
        // This pairs with unregister in onDestroy. Without it, onSubscriptionSuccess would never
        // be delivered.
        EventBus.getDefault().register(this)
    }

    // Looks up every required child view; a missing one fails with its resource name
    private fun bindViews(root: View): FragmentHomeVideoBinding {
        // missingId holds the id of the lookup in progress. Each successful find moves it forward,
        // so when a lookup returns null and return@run leaves the block, it names the first absent
        // view.
        var missingId = R.id.button
        run {
            val button = ViewBindings.findChildViewById<Button>(root, R.id.button) ?: return@run
            missingId = R.id.errorText
            val errorText = ViewBindings.findChildViewById<TextView>(root, R.id.errorText) ?: return@run
            missingId = R.id.progress_loading
            val progressLoading = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.progress_loading) ?: return@run
            missingId = R.id.subscription1
            val subscription1 = ViewBindings.findChildViewById<FrameLayout>(root, R.id.subscription1) ?: return@run
            missingId = R.id.subscription2
            val subscription2 = ViewBindings.findChildViewById<FrameLayout>(root, R.id.subscription2) ?: return@run
            missingId = R.id.subscription3
            val subscription3 = ViewBindings.findChildViewById<FrameLayout>(root, R.id.subscription3) ?: return@run
            missingId = R.id.subscriptionList
            val subscriptionList = ViewBindings.findChildViewById<LinearLayout>(root, R.id.subscriptionList) ?: return@run
            missingId = R.id.title_bar
            val titleBar = ViewBindings.findChildViewById<View>(root, R.id.title_bar) ?: return@run
            // Because run is inline, this return exits bindViews itself, and the throw below is
            // skipped.
            return FragmentHomeVideoBinding(
                root as FrameLayout, button, errorText, progressLoading, subscription1,
                subscription2, subscription3, subscriptionList, BookmarkBarBinding.bind(titleBar)
            )
        }
        // This line is reached only when one of the lookups returned null. It then fails with that
        // view's resource name.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionSuccess(event: NmgMessageEvent.SubscriptionSuccessEvent) {
        finish()
    }
}
