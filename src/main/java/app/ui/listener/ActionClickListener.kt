package app.ui.listener

import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import cn.jzvd.JzvdStd
import com.facebook.FacebookException
import com.facebook.login.LoginManager
//-import com.facebook.login.x_2
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.firebase.sessions.e0_2
import com.lihang.ShadowLayout
import com.tormevia.nmg.activity.ActivityNavigator
import com.tormevia.nmg.activity.GuideActivity
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.MagazineDetailActivity
import com.tormevia.nmg.activity.account.AccountDeletionVerifyActivity
import com.tormevia.nmg.activity.dialog.LoginSheetDialog
import com.tormevia.nmg.activity.daldatix.DaldatixBaseViewModel
import com.tormevia.nmg.activity.daldatix.DaldatixBaseViewModelActivity
import com.tormevia.nmg.activity.daldatix.DaldatixKolProfileActivity
import com.tormevia.nmg.activity.daldatix.DaldatixMemberProfileActivity
import com.tormevia.nmg.activity.daldatix.DaldatixProductDetailActivity
import com.tormevia.nmg.adapter.NotificationCardViewHolder
//-import com.tormevia.nmg.adapter.NotificationListViewHolder
//-import com.tormevia.nmg.adapter.providers.FbPhotoProvider
import com.tormevia.nmg.adapter.providers.paidzone.PaidZoneArticleProvider
import com.tormevia.nmg.adapter.providers.paidzone.PaidZoneAuthorProvider
import com.tormevia.nmg.adapter.providers.paidzone.PaidZoneVideoProvider
import com.tormevia.nmg.fragment.HomePage2
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.Notification
import com.tormevia.nmg.model.columnist.Columnist
import com.tormevia.nmg.model.daldatix.ITrialer
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData
import com.tormevia.nmg.model.daldatix.DaldatixReviewDetail
import com.tormevia.nmg.model.magazine.MagazineDetail
import com.tormevia.nmg.utils.AdManager
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.MagazineDetailViewModel
import com.tormevia.nmg.viewmodel.homepage.HomePageSearchViewModel
import com.tormevia.nmg.widget.homepage.search.HomePageSearchView
import daldatix.AdLoadListener
import kotlin.jvm.internal.Ref
import androidx.core.os.bundleOf
import org.greenrobot.eventbus.EventBus
import app.daldatix.adapter.DaldatixReviewProvider
import app.daldatix.adapter.ReviewCellProvider
//-import s9.u_2
//-import s9.v_2
import tv.melsadex.sdk.android.R
import tv.melsadex.sdk.core.components.player.EndScreen
import tv.melsadex.sdk.utils.ViewUtils
import tv.melsadex.sdk.utils.browser.BrowserActivity
//-import u9.b0_2

/**
 * Click listener that dispatches on [kind] to one of several handlers;
 * [target] and [payload] are the objects the selected handler works on.
 */
class ActionClickListener(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {

    /**
     * This covers the generic casts such as Collection<String>, List<String> and () -> Bundle,
     * whose element types are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Each kind expects its own pair of types for target and payload, and the casts are
        // unchecked until the click, so a wrong pairing only fails with ClassCastException when
        // tapped. Any kind outside 0..22 falls through to the browser popup branch.
        when (kind) {
            0 -> {
                val tracks = target as JzvdStd
                val tracksPanel = payload as LinearLayout
                val value = view.tag as Int
                val current = tracks.jzDataSource
                current.currentUrlIndex = value
                // The playback position is read before onStatePreparingChangeUrl() runs and is stored in
                // seekToInAdvance, so it holds the position at the moment of the click.
                val progress = tracks.currentPositionWhenPlaying
                tracks.jzDataSource = current
                tracks.seekToInAdvance = progress
                tracks.onStatePreparingChangeUrl()
                tracks.titleTextView.text = current.title
                val selectedResolution = tracks.jzDataSource
                tracks.clarity.text = selectedResolution.getKeyFromDataSource(selectedResolution.currentUrlIndex).toString()
                for (i in 0 until tracksPanel.childCount) {
                    // Every child of the panel must be a TextView, or the cast throws.
                    val tracksPanelItemView = tracksPanel.getChildAt(i) as TextView
                    if (i == tracks.jzDataSource.currentUrlIndex) {
                        // 8-digit strings are ARGB. The 6-digit "#ffffff" parses as fully opaque.
                        tracksPanelItemView.setTextColor(Color.parseColor("#fff85959"))
                    } else {
                        tracksPanelItemView.setTextColor(Color.parseColor("#ffffff"))
                    }
                }
                val resolutionPopWindow = tracks.clarityPopWindow
                // The resolution popup may be absent, so it is dismissed only if set.
                resolutionPopWindow?.dismiss()
            }
            1 -> {
//-                val dialog = target as v_2
//-                val popup = payload as u_2
//-                // If either of these is null, nothing is changed and the popup stays open.
//-                if (dialog.f != null && dialog.g.Z0 != null) {
//-                    val parameters = dialog.g.Z0.b()
//-                    val builder = r9.g_2(parameters)
//-                    // Override the chosen renderer's selection, clear and enable the others
//-                    for (rendererIndex in 0 until dialog.d.size) {
//-                        val collapsed = dialog.d[rendererIndex] as Int
//-                        if (collapsed == popup.a) {
//-                            val trackGroupArray = dialog.f.c[collapsed]
//-                            // In ExoPlayer, SelectionOverride takes a group index and then track
//-                            // indices, so popup.b picks the group and popup.c the tracks within
//-                            // it.
//-                            val selectionOverride = DefaultTrackSelector.SelectionOverride(popup.b, popup.c)
//-                            val overrides = builder.H
//-                            // The per-renderer map is created on first use and stored back into
//-                            // builder.H, so the override written below becomes part of the
//-                            // builder.
//-                            var overrideMap = overrides[collapsed]
//-                            if (overrideMap == null) {
//-                                overrideMap = HashMap()
//-                                overrides.put(collapsed, overrideMap)
//-                            }
//-                            if (!overrideMap.containsKey(trackGroupArray)
//-                                || !b0_2.a(overrideMap[trackGroupArray], selectionOverride)
//-                            ) {
//-                                overrideMap[trackGroupArray] = selectionOverride
//-                            }
//-                            builder.d(collapsed, false)
//-                        } else {
//-                            builder.b(collapsed)
//-                            builder.d(collapsed, true)
//-                        }
//-                    }
//-                    // The builder is handed back only after every renderer in dialog.d has been
//-                    // visited, so the changes are applied together in one call.
//-                    dialog.g.Z0.g(builder)
//-                    val subtext = popup.d
//-                    // The same object must also be an s9.o_2. Only h == 0 updates the subtext, and
//-                    // any other value leaves it unchanged.
//-                    val adapter = dialog as s9.o_2
//-                    when (adapter.h) {
//-                        0 -> adapter.i.U0.v(1, subtext)
//-                    }
//-                    dialog.g.W0.dismiss()
//-                }
            }
            2 -> {
//-                val snackbar = target as ta.j_2
//-                val listener = payload as View.OnClickListener
//-                // The wrapped listener runs first, then a(1) is called on the snackbar.
//-                listener.onClick(view)
//-                snackbar.a(1)
            }
            3 -> {
                val loginActivity = target as GuideActivity
                val permissions = payload as Ref.ObjectRef<*>
                val loginManager = LoginManager
                loginManager.getInstance().logOut()
                // Ref.ObjectRef is a captured variable, so element is read at click time and
                // reflects any later reassignment. Its contents are assumed to be Strings.
                loginManager.getInstance().logInWithReadPermissions(loginActivity, permissions.element as Collection<String>)
                ViewUtils2.trackEvent(e0_2.g(), "login_facebook", loginActivity)
            }
            4 -> {
                val loginActivity = target as LoginActivity
                val permissions = payload as Ref.ObjectRef<*>
                // "connectivity" is the Context.CONNECTIVITY_SERVICE name. activeNetworkInfo is
                // null when there is no active network, which is treated the same as offline.
                val connectivityManager = loginActivity.applicationContext.getSystemService("connectivity") as ConnectivityManager
                val info = connectivityManager.activeNetworkInfo
                if (info != null && info.isAvailable) {
                    val loginManager = LoginManager
                    loginManager.getInstance().logOut()
                    loginManager.getInstance().logInWithReadPermissions(loginActivity, permissions.element as Collection<String>)
                    ViewUtils2.trackEvent(e0_2.g(), "login_facebook", loginActivity)
                } else {
                    // Duration 1 is Toast.LENGTH_LONG. The login is not attempted when offline.
                    Toast.makeText(loginActivity, "尚未連接網絡", 1).show()
                }
            }
            5 -> {
                val magazineDetailActivity = target as MagazineDetailActivity
                val layout = payload as ShadowLayout
                val viewModel = magazineDetailActivity.viewModel
                val images = (viewModel.detail.value)?.images ?: emptyList()
                val pager = magazineDetailActivity.viewPager
                // The layout is only ever shown here, never hidden. With 3 images, pages 0 to 2
                // show it and page 3 does not. A null detail gives an empty list, so it never
                // shows.
                if (pager.currentItem < images.size) {
                    layout.visibility = View.VISIBLE
                }
            }
            6 -> {
                val accountDeletionVerifyActivity = target as AccountDeletionVerifyActivity
                val permissions = payload as List<String>
                // Unlike kinds 3 and 4, this event is logged before the connectivity check, so it
                // is recorded even when offline.
                e0_2.g().logEvent("login_facebook", null, accountDeletionVerifyActivity)
                val connectivityManager = accountDeletionVerifyActivity.applicationContext.getSystemService("connectivity") as ConnectivityManager
                val info = connectivityManager.activeNetworkInfo
                if (info != null && info.isAvailable) {
                    val loginManager = LoginManager
                    loginManager.getInstance().logOut()
                    loginManager.getInstance().logInWithReadPermissions(accountDeletionVerifyActivity, permissions)
                } else {
                    Toast.makeText(accountDeletionVerifyActivity, "尚未連接網絡", 1).show()
                }
            }
            7 -> {
                val loginSheetDialog = target as LoginSheetDialog
                val permissions = payload as Ref.ObjectRef<*>
                // While a login is loading, clicks are ignored entirely, with no toast.
                if (!loginSheetDialog.loading) {
                    val context = loginSheetDialog.requireContext()
                    val connectivityManager = context.applicationContext.getSystemService("connectivity") as ConnectivityManager
                    val info = connectivityManager.activeNetworkInfo
                    if (info != null && info.isAvailable) {
                        val loginManager = LoginManager
                        loginManager.getInstance().logOut()
                        val loginClient = loginManager.getInstance()
                        val callbackManager = loginSheetDialog.callbackManager
                        val collection = permissions.element as Collection<String>
                        val activity = loginSheetDialog.activity
                        // A detached fragment has no activity. This check only runs after the
                        // network check passes, so offline clicks get the toast instead.
                        if (activity == null) {
                            throw FacebookException("Cannot obtain activity context on the fragment $loginSheetDialog")
                        }
                        // Facebook login started from the dialog's activity with its callback manager
                        loginClient.logInWithReadPermissions(activity, callbackManager, collection)
                    } else {
                        Toast.makeText(loginSheetDialog.requireContext(), "尚未連接網絡", 1).show()
                    }
                }
            }
            8 -> {
                val view = target as View
                val daldatixBaseViewModelActivity = payload as DaldatixBaseViewModelActivity<*>
                val viewContext = view.context
                val viewModel = daldatixBaseViewModelActivity.viewModel as DaldatixBaseViewModel
                // Null tag or slug are shared as empty strings rather than skipped.
                val tag = viewModel.currentTag ?: ""
                val viewModel1 = daldatixBaseViewModelActivity.viewModel as DaldatixBaseViewModel
                val slug = viewModel1.currentSlug ?: ""
                AppConfig.share(viewContext, tag, slug)
            }
            9 -> {
                val daldatixKolProfileActivity = target as DaldatixKolProfileActivity
                val shareButton = payload as ImageView
                val kolProfile = daldatixKolProfileActivity.mBinding
                val profile = kolProfile.profile
                // Without a loaded profile, the share button does nothing.
                if (profile != null) {
                    val viewContext = shareButton.context
                    val share_title = profile.share_title ?: ""
                    val share_link = profile.share_link ?: ""
                    AppConfig.share(viewContext, share_title, share_link)
                }
            }
            10 -> {
                val textView = target as View
                val iTrialer = payload as ITrialer
                val loginSheetDialog = DaldatixKolProfileActivity.companion
                val viewContext = textView.context
                val kolId = iTrialer.id.toString()
                loginSheetDialog.h(viewContext, kolId)
            }
            11 -> {
                val viewHolder = target as NotificationCardViewHolder
                val notification = payload as Notification
                val listener = viewHolder.listener
                // A click with no listener attached is ignored.
                listener?.invoke(notification)
            }
            12 -> {
//-                val viewHolder = target as NotificationListViewHolder
//-                val notification = payload as Notification
//-                val listener = viewHolder.listener
//-                listener?.invoke(notification)
            }
            13 -> {
                val daldatixKolUserReviewData = target as DaldatixKolUserReviewData
                val daldatixReviewProvider = payload as DaldatixReviewProvider
                val user = daldatixKolUserReviewData.user
                if (user != null) {
                    // Normal members open the member profile and everyone else opens the KOL
                    // profile. A review without a user does nothing.
                    if (user.isNormalMember()) {
                        DaldatixMemberProfileActivity.companion.start(daldatixReviewProvider.context, user.id.toString())
                    } else {
                        DaldatixKolProfileActivity.companion.h(daldatixReviewProvider.context, user.id.toString())
                    }
                }
            }
            14 -> {
                val daldatixKolUserReviewData = target as DaldatixKolUserReviewData
                val reviewCellProvider = payload as ReviewCellProvider
                val user = daldatixKolUserReviewData.user
                if (user != null) {
                    if (user.isNormalMember()) {
                        DaldatixMemberProfileActivity.companion.start(reviewCellProvider.context, user.id.toString())
                    } else {
                        DaldatixKolProfileActivity.companion.h(reviewCellProvider.context, user.id.toString())
                    }
                }
            }
            15 -> {
//-                val photoProvider = target as FbPhotoProvider
//-                val imageUrls = payload as Ref.ObjectRef<*>
//-                val context = photoProvider.b()
//-                val element = imageUrls.element as String
//-                // The gallery gets a one-item list holding the same URL as the selected image.
//-                val list = arrayListOf(imageUrls.element as String)
//-                ActivityNavigator.openImageGallery(context, element, null, list, HashMap())
            }
            16 -> {
                val adLoadListener = target as AdLoadListener
                val daldaTixReviewDetail = payload as DaldatixReviewDetail
                val productDetailActivity = DaldatixProductDetailActivity.Companion
                val context = adLoadListener.context
                val slug = daldaTixReviewDetail.product!!.slug
                productDetailActivity.start(context, slug)
            }
            17 -> {
                val paidZoneArticleProvider = target as PaidZoneArticleProvider
                val magazineDetail = payload as NewsData
                paidZoneArticleProvider.onItemClick(magazineDetail)
            }
            18 -> {
                val paidZoneAuthorProvider = target as PaidZoneAuthorProvider
                val magazineDetail = payload as Columnist
                paidZoneAuthorProvider.onColumnistClick(magazineDetail)
            }
            19 -> {
                val paidZoneVideoProvider = target as PaidZoneVideoProvider
                val magazineDetail = payload as NewsData
                paidZoneVideoProvider.onClickItem(magazineDetail)
            }
            20 -> {
                val bundleProvider = target as () -> Bundle
                val originalClicker = payload as View.OnClickListener
                val adState = bundleProvider.invoke()
                // The bundle is built at click time. A missing key yields null for tagName or
                // tagList, and that null is passed on as is.
                val tagName = adState.getString("tag_name")
                val tagList = adState.getParcelableArrayList<Parcelable>("tag_list")
                AdManager.tryTriggerInterstitial2nd(tagName, tagList)
                // The wrapped listener always runs, and always after the interstitial attempt.
                originalClicker.onClick(view)
            }
            21 -> {
                val searchViewModel = target as HomePageSearchViewModel
                val searchView = payload as HomePageSearchView
                // A null search text still opens the search page, with an empty keyword that is
                // also tracked.
                val keyword = (searchViewModel.currentSearchText.value as String?) ?: ""
                searchView.listener as HomePage2
                EventBus.getDefault().post(NmgMessageEvent.OpenSearchPage(keyword, false))
                val tracker = e0_2.g()
                ViewUtils2.trackEventWithParams(4, bundleOf("search_term" to keyword), tracker, "homepage_search_click", null)
            }
            22 -> {
//-                val callback = target as kb.d_2
//-                val endScreen = payload as EndScreen
//-                callback.h()
//-                endScreen.c()
            }
            else -> {
                val browserActivity = target as BrowserActivity
                val toolbar = payload as ImageButton
                // The offset scales with screen density, for example 4 dp becomes 8 px at density
                // 2.
                val xOffset = ViewUtils.dpToPx(browserActivity.applicationContext, 4)
                val popupWindow = browserActivity.h
                // With no popup window set, the click does nothing.
                if (popupWindow != null) {
                    // The negative action bar height raises the popup over the toolbar, then 4 dp
                    // is added back. For example, a 112 px height and 4 dp = 8 px give an offset
                    // of -104 px. getDimension returns pixels as a float, and the value is
                    // truncated.
                    val dropDownVerticalOffset = -browserActivity.resources.getDimension(R.dimen.melsadex_action_bar_default_height_material).toInt()
                    popupWindow.showAsDropDown(toolbar, 0, dropDownVerticalOffset + xOffset)
                }
            }
        }
    }
}
