/*
 * Handles every click on the settings page, choosing the action by the clickType given at
 * construction: a branch opens a screen or a link, requests permissions, toggles page state or
 * starts the popup flag check, and several branches also report an analytics event. Listener
 * instances share state only through the page fields they read and write, such as loginPending,
 * pendingNotificationState, daldatixVisible and daldatixProfileShown. Any clickType without its
 * own branch switches the home list between card view and list view.
 */
package com.tormevia.nmg.fragment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.activity.ContactUsActivity
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.ModifyPwdActivity
import com.tormevia.nmg.activity.ServiceProviders
import com.tormevia.nmg.activity.WebViewActivity
import com.tormevia.nmg.activity.account.AccountDeletionActivity
import com.tormevia.nmg.activity.WebUrlHelper as UrlBuilder
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.ViewUtils2
import app.player.UserSession
import permission.PermissionRequester
import hk.orientalsunday.mobileapp.R
import org.greenrobot.eventbus.EventBus

class SettingClickListener(private val page: SettingPage, private val clickType: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // context?.let makes this a no-op while the page is detached, unlike branch 1,
                // which passes page.context directly.
                page.context?.let {
                    page.startActivity(Intent(it, ContactUsActivity::class.java))
                }
            }

            1 -> {
                page.startActivity(Intent(page.context, ModifyPwdActivity::class.java))
            }

            4 -> {
                // requireContext throws if the page is detached. With the media center enabled, an
                // empty stored access token sends the user to login; otherwise the profile page
                // opens in WebViewActivity with the account's access token in the URL. With it
                // disabled, nothing happens.
                page.requireContext().let {
                    if (AppConfig.isMediaCenterEnabled()) {
                        if (TextUtils.isEmpty(UserSession.getInstance().getPreferences().getAccessToken())
                        ) LoginActivity.start(
                            it
                        ) else {
                            val intent = Intent(it, WebViewActivity::class.java)
                            intent.putExtra("is_mediace", true)
                            intent.putExtra(
                                "url",
                                "https://www.news-site.example/userdetail-app/?access_token=" + UserSession.getInstance()
                                    .getAccount().getAccessToken() + "&bu=ed&app_id=YOUR_APP_ID&version=1.67&platform=android")
                            it.startActivity(intent)
                        }
                    }
                }
            }

            5 -> {
                page.context?.let {
                    // The terms open inside WebViewActivity or as an external link, depending on
                    // AppConfig, and the page view is tracked in both cases.
                    if (AppConfig.isTncInApp()) {
                        val intent = Intent(it, WebViewActivity::class.java)
                        intent.putExtra("is_tnc", true)
                        it.startActivity(intent)
                    } else {
                        val value = page.resources.getString(R.string.tnc_link)
                        UrlBuilder.openUrl(it, value)
                    }
                    e0_2.g().trackPageView(
                        null,
                        "/my-account/tnc", "account_settings"
                    )
                }
            }

            6 -> {
                // The privacy policy always opens as a link taken from resources, and then a page
                // view is tracked.
                page.context?.let {
                    val value = page.resources.getString(R.string.privacy_link)
                    UrlBuilder.openUrl(it, value)
                    e0_2.g().trackPageView(
                        null,
                        "/my-account/privacy", "account_settings"
                    )
                }
            }

            7 -> {
                // Stores the notification state seen before the settings screen opens, and reports
                // the opposite value as the intended toggle.
                page.pendingNotificationState =
                    ViewUtils2.isNotificationEnabled(page.requireContext())
                e0_2.g()
                    .trackNotificationToggle(!page.pendingNotificationState, page)
                ViewUtils2.openNotificationSettings(page.requireContext())
            }

            8 -> {
                // Each click flips loginPending and swaps which of labelOne and emailInput is
                // visible, so this branch never shows both at once.
                page.loginPending = !page.loginPending
                if (page.loginPending) {
                    page.binding.labelOne.visibility = View.GONE
                    page.binding.emailInput.visibility = View.VISIBLE
                } else {
                    page.binding.labelOne.visibility = View.VISIBLE
                    page.binding.emailInput.visibility = View.GONE
                }
            }

            9 -> {
                page.context?.let {
                    // The three permissions go to PermissionRequester for this page, and the
                    // outcome goes to page.permissionCallback().
                    PermissionRequester(page)
                        .request(
                            "android.permission.CAMERA",
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                        .subscribe(page.permissionCallback())
                }
            }

            10 -> {
                // Login opens by explicit intent, and a login event is recorded through
                // ViewUtils2.trackEvent.
                page.startActivity(Intent(page.context, LoginActivity::class.java))
                ViewUtils2.trackEvent(e0_2.g(), "login", page)
            }

            11 -> {
                // daldatixProfileShown is set by the primary callback, after which this row ignores
                // clicks.
                if (!page.daldatixProfileShown) {
                    val context = page.requireContext()
                    // A null activeNetworkInfo, or one that is not available, shows a long toast
                    // instead of starting the check.
                    val sInfo = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val netInfo: NetworkInfo? = sInfo.activeNetworkInfo
                    if (netInfo == null || !netInfo.isAvailable) {
                        Toast.makeText(page.context, "尚未連接網絡", Toast.LENGTH_LONG).show()
                    } else {
                        // daldatixVisible blocks a second check while the row is shown; the
                        // secondary callback clears it and hides the row. Without a popup, primary
                        // and secondary both run, so the row hides and later clicks are ignored.
                        if (!page.daldatixVisible) {
                            // The row is shown before the request starts; checkDaldaTixMember is
                            // called with show false from the view model's launchUI coroutine.
                            page.binding.rowOne.visibility = View.VISIBLE
                            page.daldatixVisible = true
                            page.viewModel.launchUI {
                                page.checkDaldaTixMember(
                                    ServiceProviders(
                                        primary = {
                                            page.daldatixProfileShown = true
                                        }, secondary = {
                                            page.daldatixVisible = false
                                            page.binding.rowOne.visibility = View.GONE
                                        }, tertiary = {
                                        }
                                    ), false
                                )
                            }
                        }
                    }
                }
            }

            12 -> {
                // The deletion click is tracked before AccountDeletionActivity opens.
                e0_2.g().trackPageEvent("account_delete_btn_click", null, page)
                page.startActivity(Intent(page.context, AccountDeletionActivity::class.java))
            }

            else -> {
                // Any viewMode other than card_view switches to card_view; e.g. viewMode list_view
                // gives mode card_view and event value card, while card_view gives list_view and
                // list.
                val mode =
                    if (page.viewMode == "card_view") "list_view" else "card_view"
                val event = "mode"
                val value = if (mode == "card_view") {
                    "card"
                } else {
                    "list"
                }
                // The new mode is saved to preferences, tracked, and posted as ChangeStyle on the
                // default EventBus for its subscribers.
                page.getPreferences().homePageViewStyle =
                    mode
                e0_2.g().trackPageEvent("toggle_posts_layout", Bundle().apply {
                    putString(event, value)
                }, page)
                EventBus.getDefault().post(NmgMessageEvent.ChangeStyle(mode))
            }
        }
    }
}
