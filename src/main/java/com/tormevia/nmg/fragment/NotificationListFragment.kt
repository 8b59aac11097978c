/*
 * Shows the user's notifications as a grouped list and opens the screen each tapped notification
 * points to. onCreateView looks up the layout's child views by id and packs them into a
 * HomeContentBinding. initView then builds and attaches the NotificationGroupAdapter, and initData
 * observes the view model's live data to fill the list and to switch between the empty view and
 * the list. A tap is resolved in a fixed order: landing URL, then named page, then post id. The
 * hint to enable push shows only while system notifications are off and is checked again on every
 * resume.
 */
package com.tormevia.nmg.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.HomeContentBinding
import com.google.firebase.sessions.e0_2
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.activity.MagazinePageActivity
import com.tormevia.nmg.activity.TagListActivity
import com.tormevia.nmg.activity.VideosDetailActivity
import com.tormevia.nmg.adapter.NotificationGroupAdapter
import com.tormevia.nmg.model.DeepLink
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.utils.ActionDataKey
import com.tormevia.nmg.utils.AppPage
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.NotificationListViewModel
import hk.orientalsunday.mobileapp.R
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.LinkedHashMap

class NotificationListFragment : BaseViewModelFragment<NotificationListViewModel>() {
    private lateinit var binding: HomeContentBinding
    /**
     * Assigned in initView, but the groups observer in initData reads it, so an emission before
     * initView has run would throw an uninitialized-property error.
     */
    private lateinit var adapter: NotificationGroupAdapter

    companion object

    private val logTag = "NotificationListFragment"
    /**
     * Lazy because requireContext works only once the fragment is attached; the first use, in
     * initView, creates the instance.
     */
    private val preferences by lazy {
        AppPreferences(requireContext())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification_list
    }

    override fun getViewModelClass(): Class<NotificationListViewModel> {
        return NotificationListViewModel::class.java
    }

    override fun initData() {
        with(viewModel) {
            // Each emitted list replaces the adapter's current contents through submitList.
            groupsLiveData.observe(viewLifecycleOwner, Observer { groups ->
                adapter.submitList(groups)
            })

            // The !! means a null emission throws instead of hiding both views.
            isEmptyLiveData.observe(viewLifecycleOwner, Observer { isEmpty ->
                binding.viewTwo.isVisible = isEmpty!!
                binding.viewThree.isVisible = isEmpty.not()
            })

            fetchNotifications()
        }
    }

    override fun initView() {
        binding.root.setBackgroundResource(R.color.colorPrimary)
        val color = ContextCompat.getColor(requireContext(), R.color.white)

        // The casts narrow the binding's views to concrete widget types; a different widget type
        // in the layout makes the cast throw ClassCastException.
        with(binding.viewSix as AppCompatTextView) {
            setTextColor(color)
        }

        with(binding.viewFour as AppCompatImageView) {
            setColorFilter(color)
        }

        // Finishes the whole hosting activity, not just this fragment.
        binding.viewFour.setOnClickListener {
            requireActivity().finish()
        }

        // Taps are resolved in priority order: a non-null landingUrl wins even when page or postId
        // is also set. After whichever branch runs, or none, the notification is marked read and
        // its row at the given position is rebound.
        adapter = NotificationGroupAdapter(
            onItemClick = { notification, position ->
                Log.d(logTag, "notification-click=$notification\nposition=$position")
                if (notification.landingUrl != null) {
                    Log.d(logTag, "notification-click-landingUrl=${notification.landingUrl}")
                    NmgApplication.instance.deepLinkHandler.handleDeepLink(
                        DeepLink(notification.landingUrl!!, LinkedHashMap(), false, VideoPlayerConfig(false))
                    )
                } else if (notification.page != null) {
                    Log.d(logTag, "notification-click-page=${notification.page}")
                    // A missing params string and one that is not valid JSON both end up as null,
                    // so a malformed value quietly disables the page branches that need
                    // parameters.
                    val params = try {
                        if (notification.params == null) {
                            null
                        } else {
                            JSONObject(notification.params)
                        }
                    } catch (e: Exception) {
                        null
                    }
                    if (notification.page == AppPage.TAG.rawValue) {
                        if (params != null) {
                            // Only string values pass here: {"id":"12"} gives 12, but JSONObject
                            // stores {"id":12} as an Integer, so the cast yields null and no tag
                            // list opens. A missing or empty name also blocks it.
                            val idStr = params.opt(ActionDataKey.ID.rawValue) as? String
                            val id = idStr?.toIntOrNull()
                            val name = params.opt(ActionDataKey.NAME.rawValue) as? String
                            if (id != null && !name.isNullOrEmpty()) {
                                TagListActivity.start(requireContext(), id, name, "tag")
                            }
                        }
                    } else if (notification.page == AppPage.SEARCH.rawValue) {
                        // The keyword may be null; it is still stored, the event is still posted
                        // and the activity is still finished.
                        val keyword = params?.opt(ActionDataKey.KEYWORD.rawValue) as? String
                        ViewUtils2.searchKeyword = keyword
                        EventBus.getDefault().post(NmgMessageEvent.OpenSearchPage(keyword))
                        activity?.finish()
                    } else if (notification.page == AppPage.IN_APP_BROWSING.rawValue) {
                        val url = params?.opt(ActionDataKey.URL.rawValue) as? String
                        if (!url.isNullOrEmpty()) {
                            NmgApplication.instance.deepLinkHandler.handleDeepLink(
                                DeepLink(url, LinkedHashMap(), videoPlayerConfig = VideoPlayerConfig(false))
                            )
                        }
                    } else if (notification.page == AppPage.KISS_DIRECTORY.rawValue) {
                        // This page and the next two post the same argument-less GoToPage event
                        // and finish, so they look identical to whoever receives the event.
                        EventBus.getDefault().post(NmgMessageEvent.GoToPage())
                        activity?.finish()
                    } else if (notification.page == AppPage.daldaTix.rawValue) {
                        EventBus.getDefault().post(NmgMessageEvent.GoToPage())
                        activity?.finish()
                    } else if (notification.page == AppPage.SUBSCRIPTION.rawValue) {
                        EventBus.getDefault().post(NmgMessageEvent.GoToPage())
                        activity?.finish()
                    } else if (notification.page == AppPage.EMAG.rawValue) {
                        // Unlike the event-based pages, the magazine screen opens on top without
                        // finishing this activity. A page value that matches no branch does
                        // nothing.
                        startActivity(Intent(requireContext(), MagazinePageActivity::class.java))
                    }
                } else if (notification.postId != null) {
                    Log.d(logTag, "notification-click-postId=${notification.postId}")
                    // The null check above has already passed, so this only rejects an empty
                    // postId.
                    if (notification.postId.isNullOrEmpty().not()) {
                        // Only an exact, case-sensitive "video" type opens the video detail
                        // screen; any other type, or null, takes the else call.
                        if (notification.type?.equals("video") == true) {
                            VideosDetailActivity.start(requireContext(), notification.postId, null, true)
                        } else {
                            e0_2.m(requireContext(), notification.postId)
                        }
                    }
                }
                viewModel.markAsRead(notification)
                adapter.notifyItemChanged(position)
            },
            onPushToggle = {
                if (context == null) {
                    // Leaves the lambda while detached, before any settings screen is opened.
                    return@NotificationGroupAdapter
                }
                context?.let { ctx ->
                    ViewUtils2.openNotificationSettings(ctx)
                    // The enabled state is read as soon as the settings call returns, so it
                    // reflects the permission before the user changes anything there.
                    e0_2.g().trackNotificationToggle(
                        NotificationManagerCompat.from(requireContext()).areNotificationsEnabled(),
                        this
                    )
                }
            }
        )
        (binding.viewThree as RecyclerView).adapter = adapter

        // The first check happens at view setup; onResume repeats it.
        updatePushSuggestion()

        binding.tvTitle.setOnClickListener {
            // The value 200 is passed through unchanged.
            openApplicationDetailsSettings(200)
        }

        // Opening this screen clears the new-notification flag kept in AppPreferences.
        preferences.setHasNewNotification(false)

        e0_2.g().trackScreen(this)
    }

    private fun updatePushSuggestion() {
        // The hint and the title are shown together, and only when app notifications are disabled.
        val pushPermission = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        binding.viewFive.isVisible = !pushPermission
        binding.tvTitle.isVisible = !pushPermission
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! assumes the base class inflates a view from getLayoutId; the cast below further
        // requires that view's root to be a ConstraintLayout.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        val btnGotoDevicePushSetting = view.requireChild<AppCompatTextView>(R.id.btnGotoDevicePushSetting)
        val imvBack = view.requireChild<AppCompatImageView>(R.id.imvBack)
        val layoutNotificationEmpty = view.requireChild<LinearLayoutCompat>(R.id.layoutNotificationEmpty)
        val rcvNotificationGroup = view.requireChild<RecyclerView>(R.id.rcvNotificationGroup)
        val toolbar = view.requireChild<RelativeLayout>(R.id.toolbar)
        val txtSuggestEnablePushNotification =
            view.requireChild<AppCompatTextView>(R.id.txtSuggestEnablePushNotification)
        val txtTitle = view.requireChild<AppCompatTextView>(R.id.txtTitle)
        val root = view as ConstraintLayout
        // The arguments are positional, so their order must match HomeContentBinding's
        // constructor; swapping two views of the same type would still compile but wire the wrong
        // widgets.
        binding = HomeContentBinding(
            root,
            btnGotoDevicePushSetting,
            imvBack,
            layoutNotificationEmpty,
            rcvNotificationGroup,
            toolbar,
            txtSuggestEnablePushNotification,
            txtTitle
        )
        return root
    }

    // Finds a child view of the inflated layout, failing when the layout lacks it
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

    override fun onResume() {
        super.onResume()

        // Rebinds only the last row, for example position 4 when there are 5 items; tapped rows
        // are rebound one by one in the click handler.
        adapter.notifyItemChanged(adapter.itemCount - 1)

        // Checked again here so that coming back from system settings updates the hint without
        // recreating the view.
        updatePushSuggestion()
    }

     /**
      * A fixed identifier string for this screen.
      */
     override fun getId2(): String {
        return "notification_centre"
    }

     /**
      * The same identifier with a leading slash.
      */
     override fun getDisplayName(): String {
        return "/notification_centre"
    }
}
