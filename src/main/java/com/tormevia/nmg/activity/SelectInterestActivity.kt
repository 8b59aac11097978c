/*
 * Shows a grid of categories read from a cached JSON preference, collects the interests the user
 * picks and submits them to the server. Picks arrive as EventBus events: AddInterest puts an id
 * and name into two insertion-ordered sets, and PlusInterest takes them out. onClick reads those
 * sets when submit or continue is tapped. onCreate must inflate the binding before initViews and
 * setupViews run, since both read it; initViews registers with EventBus and onDestroy unregisters.
 * After a submit the flow refreshes the cached category and bubble JSON, then opens MainActivity,
 * passing along any pendingMessage.
 */
package com.tormevia.nmg.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.google.firebase.sessions.e0_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.activity.dialog.ReminderDialogFragment
import com.tormevia.nmg.model.CategoryData
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.StatusResult
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.ViewUtils2.isNotificationEnabled
import com.tormevia.nmg.utils.ViewUtils2.logEvent
import com.tormevia.nmg.utils.pendingMessage
import com.tormevia.nmg.utils.setClickListener
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.widget.CategoryAdapter

import extensions.prefKeyPrefix
import viewbinding.ActivitySelectinterestBinding

import hk.orientalsunday.mobileapp.R

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectInterestActivity : BaseViewModelActivity<BaseViewModel>(), View.OnClickListener {
    /**
     * Assigned in onCreate; every other method that touches binding relies on onCreate having run
     * first.
     */
    lateinit var binding: ActivitySelectinterestBinding
    override fun getDisplayName(): String = "/interest"
    override fun getLayoutId(): Int = R.layout.activity_selectinterest
    /**
     * Built on first access rather than when the activity is constructed.
     */
    val preferences: AppPreferences by lazy { AppPreferences(this) }
    /**
     * Filled once by setupViews and handed to CategoryAdapter as the same list instance.
     */
    val categoryList = arrayListOf<CategoryData>()
    /**
     * LinkedHashSet keeps tap order and drops repeats, so selecting ids 3, 7, then 3 again joins
     * to "3,7" in onClick.
     */
    val selectedIds = LinkedHashSet<Int>()
    /**
     * Kept alongside selectedIds and used only for the analytics bundle.
     */
    val selectedNames = LinkedHashSet<String>()
    val interestApi = RepositoryImp()

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * When false, onCreate skips inflation, initViews and setupViews, and isBackEnabled returns
     * false.
     */
    val useViewBinding: Boolean = true
    override fun isBackEnabled(): Boolean = useViewBinding
    override fun setupViews() {
        // A null or empty string leaves categoryList empty, so the grid shows nothing.
        val categoryWithBubbles = preferences.favorJsons

        categoryWithBubbles?.let {
            if (it.isNotEmpty()) {
                // The anonymous TypeToken subclass keeps the generic List<CategoryData> type that
                // Gson needs for deserializing.
                val typeToken = object : TypeToken<List<CategoryData>>() {}.type
                val userList: List<CategoryData> = Gson().fromJson(it, typeToken)
                categoryList.addAll(userList)
            }
        }
        binding.gridInterestContent.setAdapter(CategoryAdapter(categoryList))
    }

    override fun initViews() {
        (binding.interestTitle.rlBookmark as TextView).text="選擇興趣"
        binding.interestTitle.tvTitle.visibility = View.GONE
        binding.interestTitle.ivBookmark.visibility = View.GONE
        // All three click targets go to onClick, which branches on the view id.
        binding.btnSubmit.setClickListener(this, null)
        binding.tvContinue.setClickListener(this, null)
        binding.llTurnOnNotification.setClickListener(this, null)
        // Without this registration the Subscribe methods never receive selections and selectedIds
        // stays empty.
        EventBus.getDefault().register(this);
        binding.openLayout.background = ContextCompat.getDrawable(this,
            R.drawable.interest_seletct_btn_round)
    }

    override fun getViewModelClass() = BaseViewModel::class.java
    override fun getId2(): String
        = ""

    override fun onClick(view: View?) {
        // Submit and continue share one path; onResume shows only one of their containers at a
        // time.
        if (view?.id == R.id.btn_submit || view?.id == R.id.tv_continue) {
            e0_2.g().trackEvent(
                "interest_select_confirm_btn_click", null,
                this
            )
            val connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null result means no active network, which leads to the toast in the outer else.
            val info = connectivityManager.activeNetworkInfo
            if (info != null && info.isAvailable) {
                // Ignore clicks while a submission is still loading
                if (binding.progressLoading.isShown) return
                // With nothing selected a toast appears and no request is sent.
                if (selectedIds.size > 0) {
                    // The progress view is shown inside the coroutine; while it is visible, later
                    // taps return at the isShown check.
                    viewModel.launchUI {
                        binding.progressLoading.visibility = View.VISIBLE
                        // For selected ids {3, 7} the server receives "3,7".
                        val api = interestApi.addUserOptions(
                            NmgApplication.instance.currentUserId(),
                            selectedIds.joinToString(",")
                        )

                        // On a false status nothing is written to preferences, but the flow still
                        // opens MainActivity and finishes.
                        if ((api as StatusResult).status) {
                            val editor = preferences.prefs.edit()
                            // The key carries prefKeyPrefix, so the flag is scoped by that prefix.
                            editor.putBoolean(
                                prefKeyPrefix(this@SelectInterestActivity) + "hasShowOnInterest",
                                true
                            )
                            editor.apply()
                            // The fetch runs on Dispatchers.Default, and await suspends this UI
                            // coroutine until it returns.
                            val categoryWithBubbles =
                                GlobalScope.async(Dispatchers.Default, start = CoroutineStart.DEFAULT) {
                                    interestApi.getCategoriesWithBubbles()
                                }.await()
                            // The caches are updated only for a non-empty list; otherwise the
                            // earlier cached values stay.
                            if (categoryWithBubbles.data != null && categoryWithBubbles.data!!.isNotEmpty()) {
                                preferences.setCategoryJsons(Gson().toJson(categoryWithBubbles.data))

                                // Gives one bubbles entry per category, in category order.
                                val collect =
                                    categoryWithBubbles.data?.map { it.bubbles }

                                preferences.categoryBubblesListJson =
                                    Gson().toJson(categoryWithBubbles.data)
                                // Only the first category's bubbles are stored; the non-empty
                                // check above means index 0 exists.
                                preferences.setBubbleJsons(Gson().toJson(collect?.get(0)))
                            }
                        }
                        // Hand a waiting message over to MainActivity, otherwise just open it
                        if (pendingMessage != null) {
                            MainActivity.startWithMessage(
                                this@SelectInterestActivity,
                                pendingMessage!!
                            )
                            // Cleared once handed over so the same message is not delivered again
                            // on a later launch.
                            pendingMessage=null
                        } else {
                            val intent = Intent(this@SelectInterestActivity, MainActivity::class.java)
                            startActivity(intent)
                        }
                        // Hidden before finish so the spinner does not linger while the activity
                        // closes.
                        binding.progressLoading.visibility = View.GONE
                        finish()

                    }
                    // Runs right after the coroutine is launched, not after it completes, so the
                    // event is logged whether or not the request succeeds.
                    e0_2.g()
                        .logEvent(
                            "interest_select",
                            Bundle().apply {
                                putString(
                                    "chosen_interest",
                                    selectedNames.toTypedArray()
                                        .joinToString(prefix = "", separator = ",")
                                )
                            })
                } else {
                    Toast.makeText(
                        this@SelectInterestActivity,
                        "選擇興趣為空",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            } else {
                Toast.makeText(
                    this@SelectInterestActivity,
                    "尚未連接網絡",
                    Toast.LENGTH_LONG
                ).show();
            }
        } else if (view?.id == R.id.ll_turn_on_notification) {
            // FragmentManager throws IllegalStateException when show is called after the state is
            // saved; the catch drops it and no dialog appears.
            try {
                val fragmentManager: FragmentManager =
                    supportFragmentManager
                val reminderDialogFragment =
                    ReminderDialogFragment(
                        this@SelectInterestActivity
                    )
                reminderDialogFragment.show(fragmentManager, "notification")
            } catch (e: IllegalStateException) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useViewBinding) {
            // Must come before initViews and setupViews, which both dereference binding.
            binding = ActivitySelectinterestBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initViews()
            setupViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initViews, so events stop once the activity is gone.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.AddInterest) {
        // Adding an id that is already present changes nothing.
        selectedIds.add(event.data.id)
        selectedNames.add(event.data.name)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the system settings switches which
        // container is visible.
        if (!isNotificationEnabled(this@SelectInterestActivity)) {
            binding.btnSubmitContainer.visibility = View.GONE
            binding.rlPushNotificationContinue.visibility = View.VISIBLE
        } else {
            binding.btnSubmitContainer.visibility = View.VISIBLE
            binding.rlPushNotificationContinue.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.PlusInterest) {
        // Removing an id or name that is absent is a no-op.
        selectedIds.remove(event.data.id)
        selectedNames.remove(event.data.name)
    }
}
