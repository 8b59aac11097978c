/*
 * Builds explicit intents for the app's screens, fills in the extras each screen reads, and starts
 * them from the given context. Each instance method picks its target by comparing the instance's
 * mode with one or two fixed values, while the companion openers never read mode. Many openers
 * first test connectivity with the private extension near the end and show a long toast instead of
 * starting anything when offline. The DeepLinkActivity companion extensions go through a navigator
 * built with mode 1.
 */
package com.tormevia.nmg.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Parcelable
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.player.UserSession
import androidx.core.os.bundleOf
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.model.WordPressCategory
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.ViewUtils2

/** mode 決定同名方法開啟哪個畫面。 */
class ActivityNavigator(var mode: Int) {

    /**
     * Keeps screenType as the mode only inside 1..17, and anything else becomes 0, a value none of
     * the methods tests for, so each method takes its fallback branch. For example (5, x) gives
     * mode 5 and (20, x) gives mode 0.
     */
    constructor(screenType: Int, variant: Int) : this(
        when (screenType) {
            in 1..17 -> screenType
            else -> 0
        }
    )

    /** mode 1 開 DeepLinkActivity，其餘開 VideosDetailActivity。 */
    fun openDeepLink(context: Context, shareid: String?, backedurl: String?, fromPush: Boolean) {
        // Both branches put the same extras and skip the backed URL when it is null. Only the
        // fallback branch adds FLAG_ACTIVITY_NEW_TASK, which lets a non-Activity context start the
        // screen.
        if (mode == 1) {
            if (context.isInternetNetWorkAvailable()) {
                val saved = Intent(context, DeepLinkActivity::class.java)
                saved.putExtra("detail_share_id", shareid)
                saved.putExtra("detail_from_push", fromPush)
                if (backedurl != null) {
                    saved.putExtra("detail_backed_url", backedurl)
                }
                context.startActivity(saved)
            } else {
                Toast.makeText(context, "尚未連接網絡", Toast.LENGTH_LONG).show()
            }
        } else if (context.isInternetNetWorkAvailable()) {
            val saved = Intent(context, VideosDetailActivity::class.java)
            saved.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            saved.putExtra("detail_share_id", shareid)
            saved.putExtra("detail_from_push", fromPush)
            if (backedurl != null) {
                saved.putExtra("detail_backed_url", backedurl)
            }
            context.startActivity(saved)
        } else {
            Toast.makeText(context, "尚未連接網絡", Toast.LENGTH_LONG).show()
        }
    }

    /** mode 4 開登入頁；其餘已登入開訂閱紀錄，未登入轉登入頁。 */
    fun openLoginOrHistory(context: Context) {
        // Mode 4 opens login marked as coming from a detail page, without looking at the stored
        // token.
        if (mode == 4) {
            val saved = Intent(context, LoginActivity::class.java)
            saved.putExtra("INTENT_FROM_DETAIL", true)
            context.startActivity(saved)
        } else {
            // A null or empty token counts as logged out. The call then goes to the navigator
            // LoginActivity holds, and that navigator's mode decides the screen.
            if (UserSession.getInstance().getPreferences().getAccessToken().isNullOrEmpty()) {
                LoginActivity.navigator.openLoginOrHistory(context)
            } else {
                context.startActivity(Intent(context, SubscriptionHistoryActivity::class.java))
            }
        }
    }

    /** mode 6 帶分享 ID 回到 MainActivity，其餘開註冊頁。 */
    fun openRegister(activity: AppCompatActivity, from: String?) {
        // Mode 6 puts from as the share id even when it is null, and it skips the connectivity
        // check.
        if (mode == 6) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("detail_share_id", from)
            activity.startActivity(intent)
        } else {
            // Connectivity is read through the application context, and from is put only when it
            // is non-null.
            if (activity.applicationContext.isInternetNetWorkAvailable()) {
                val acIntent = Intent(activity, RegisterActivityV2::class.java)
                if (from != null) {
                    acIntent.putExtra("from", from)
                }
                activity.startActivity(acIntent)
            } else {
                Toast.makeText(activity, "尚未連接網絡", Toast.LENGTH_LONG).show()
            }
        }
    }

    /** mode 9 驗證電話、mode 2 輸入電郵驗證碼，其餘為未驗證電郵登入。 */
    fun openVerificationScreen(context: Context, input: String) {
        // Only mode 9 sends the input as a phone number. Mode 2 and every other mode send it as
        // EXTRA_EMAIL and differ only in the target screen.
        if (mode == 9) {
            val intent = Intent(context, PhoneNumberValidationScreenActivity::class.java)
                .putExtra("EXTRA_PHONE_NUMBER", input)
            context.startActivity(intent)
        } else if (mode == 2) {
            val intent = Intent(context, EmailInputVerificationCodeActivity::class.java)
                .putExtra("EXTRA_EMAIL", input)
            context.startActivity(intent)
        } else {
            val saved = Intent(context, UnverifiedEmailLoginActivity::class.java)
            saved.putExtra("EXTRA_EMAIL", input)
            context.startActivity(saved)
        }
    }

    companion object {
        @JvmStatic
        fun openImageGallery(
            context: Context,
            fromImgUrl: String,
            categoryId: String?,
            imageList: ArrayList<String>,
            imageCaption: HashMap<String, String?>,
        ) {
            if (!context.isInternetNetWorkAvailable()) {
                Toast.makeText(context, "尚未連接網絡", Toast.LENGTH_LONG).show()
                return
            }
            val saved = Intent(context, ImageGalleryActivity::class.java)
            saved.putExtra("from_img_url", fromImgUrl)
            saved.putExtra("categoryId", categoryId)
            saved.putStringArrayListExtra("DATA_IMAGE_LIST", imageList)
            // The caption map is put as a Serializable extra, and the URL list as a string array
            // list extra.
            saved.putExtra("DATA_IMAGE_CAPTION", imageCaption)
            saved.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(saved)
        }

        @JvmStatic
        fun openMagazineIssue(context: Context, magazineId: Int, issueDisplay: String) {
            // OPEN_TYPE 1 opens an issue without a folder name. openMagazineDetail sends OPEN_TYPE
            // 2 with DATA_FOLDER_NAME and takes the id as its first parameter.
            val saved = Intent(context, MagazineDetailActivity::class.java)
            saved.putExtra("DATA_ISSUE_DISPLAY", issueDisplay)
            saved.putExtra("DATA_ID", magazineId)
            saved.putExtra("OPEN_TYPE", 1)
            context.startActivity(saved)
        }

        @JvmStatic
        fun openMagazineDetail(
            magazineId: Int,
            context: Context,
            issueDisplay: String,
            folderName: String,
        ) {
            val saved = Intent(context, MagazineDetailActivity::class.java)
            saved.putExtra("DATA_ISSUE_DISPLAY", issueDisplay)
            saved.putExtra("DATA_ID", magazineId)
            saved.putExtra("DATA_FOLDER_NAME", folderName)
            saved.putExtra("OPEN_TYPE", 2)
            context.startActivity(saved)
        }

        @JvmStatic
        fun openVideoDetailByShareId(context: Context, shareId: String) {
            // There is no backed URL and fromPush is true. The mode of the navigator
            // VideosDetailActivity holds picks DeepLinkActivity for 1 and VideosDetailActivity for
            // any other value.
            VideosDetailActivity.navigator.openDeepLink(context, shareId, null, true)
        }

        @JvmStatic
        fun openTagList(
            context: Context,
            tagId: Int,
            tagName: String,
            tagMode: String,
            sort: String? = null,
            entity: Int? = null,
            mediatype: Int? = null,
            visibility: Int? = null,
            authorId: String? = null,
        ) {
            val tracker = e0_2.g()
            // tag_click is logged with the tag name before the screen is started.
            ViewUtils2.logEvent(4, bundleOf("tag_name" to tagName), tracker, "tag_click", null)
            val saved = Intent(context, TagListActivity::class.java)
            saved.putExtra("tag_id", tagId)
            saved.putExtra("tag_name", tagName)
            saved.putExtra("type", tagMode)
            // Extra keys differ from the parameter names: sort goes as "from", entity as
            // "only_paid", mediatype as "has_video", visibility as "skip_video", authorId as
            // "author_id". Null values are still put.
            saved.putExtra("from", sort)
            saved.putExtra("only_paid", entity)
            saved.putExtra("has_video", mediatype)
            saved.putExtra("skip_video", visibility)
            saved.putExtra("author_id", authorId)
            context.startActivity(saved)
        }

        @JvmStatic
        fun openMainWithLogin(context: BaseViewModelActivity<*>) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("IS_LOGIN", true)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openWordPressCategory(context: Context, category: WordPressCategory) {
            val saved = Intent(context, TagListActivity::class.java)
            saved.putExtra("tag_id", category.id)
            saved.putExtra("tag_name", category.name)
            saved.putExtra("website", category.website)
            // type_wp_cat marks a WordPress category list on the same screen openTagList uses. In
            // this file only this opener adds website.
            saved.putExtra("type", "type_wp_cat")
            context.startActivity(saved)
        }

        /** 需要時先要求登入；之後開電子雜誌或訂閱頁。 */
        @JvmStatic
        fun openEMagazine(context: Context, ifPasswordGate: Boolean) {
            // The login gate applies only when ifPasswordGate is true. Otherwise a logged-out user
            // goes straight to the subscription check.
            if (ifPasswordGate && UserSession.getInstance().getPreferences().getAccessToken().isNullOrEmpty()) {
                LoginActivity.navigator.openLoginOrHistory(context)
                return
            }
            if (AppConfig.isSubscribed()) {
                WebUrlHelper.startMediaceActivity(context, ViewUtils2.toList("E-mag"))
            } else {
                context.startActivity(Intent(context, SubscriptionActivity::class.java))
            }
        }

        @JvmStatic
        fun openVideoDetail(
            context: Context,
            tagId: Int,
            tagName: String,
            list: List<Parcelable>,
            loadSavedSubscriptionData: Boolean,
        ) {
            if (context.isInternetNetWorkAvailable()) {
                val saved = Intent(context, VideosDetailActivity::class.java)
                // tagId and tagName travel as detail_id and detail_title, and the flag as
                // show_more_list. Unlike openDeepLink's fallback, this opener adds no NEW_TASK
                // flag.
                saved.putExtra("detail_id", tagId)
                saved.putExtra("detail_title", tagName)
                // The list is copied into an ArrayList because this extra type accepts only
                // ArrayList.
                saved.putParcelableArrayListExtra("video_data", ArrayList(list))
                saved.putExtra("show_more_list", loadSavedSubscriptionData)
                context.startActivity(saved)
            } else {
                Toast.makeText(context, "尚未連接網絡", Toast.LENGTH_LONG).show()
            }
        }
    }

}

/** 目前是否有可用的網絡連線。 */
private fun Context.isInternetNetWorkAvailable(): Boolean {
    val connectivityManager =
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network gives null info and so false. Otherwise the network's isAvailable flag is
    // returned.
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo != null && networkInfo.isAvailable
}

/** DeepLinkActivity's openers as its callers name them: the navigator's mode 1 (share id, backed URL, from push). */
fun DeepLinkActivity.Companion.openDeepLink(context: Context, shareId: String, backedUrl: String?, fromPush: Boolean) =
    ActivityNavigator(1).openDeepLink(context, shareId, backedUrl, fromPush)

/**
 * This alias forwards to openDeepLink above, so each call also builds a fresh mode-1 navigator.
 */
fun DeepLinkActivity.Companion.start(context: Context, shareId: String, backedUrl: String?, fromPush: Boolean) =
    openDeepLink(context, shareId, backedUrl, fromPush)
