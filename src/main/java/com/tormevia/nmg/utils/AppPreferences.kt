/*
 * Gathers the app's settings behind one object: login tokens, user ids, cached JSON for
 * categories, bubbles, ads and favourites, push-token timing, and feature and guide flags. Each
 * property hands its reads and writes to a preference delegate built with that property's default
 * value. A private SharedPreferences store, opened by name, also allows reads and writes under any
 * string key through saveString and getPreferenceString. Accessor-style functions expose some
 * properties under extra names. The app's version name is read once, at construction.
 */
package com.tormevia.nmg.utils

import android.content.Context
import android.content.SharedPreferences
import com.tormevia.nmg.utils.BooleanPreference as k_2
import com.tormevia.nmg.utils.MarkerOne as PreferenceHolder
import com.tormevia.nmg.model.Options
import com.tormevia.nmg.model.PushReminder
import java.util.Date

class AppPreferences(context: Context) : PreferenceHolder {

    /**
     * Opened in private mode, so only this app can read it. saveString and getPreferenceString go
     * straight to this store, bypassing the property delegates.
     */
    val prefs: SharedPreferences =
        context.getSharedPreferences("nmg_share", Context.MODE_PRIVATE)

    /**
     * A null version name becomes "", so this field is never null.
     */
    private val versionName: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    var token: String? by StringPreference("")
    var firstInstallFlag: Boolean by k_2(true)
    var hasShowGuideFlag: Boolean by k_2(false)
    var hasSelecteInterestFlag: Boolean by k_2(false)
    /**
     * Only the setter is renamed, because a setCategoryJsons function is declared below. The
     * getter keeps its default name.
     */
    @set:JvmName("categoryJsonsValue")
    var categoryJsons: String? by StringPreference("")
    var categoryBubblesListJson: String? by StringPreference("")
    @set:JvmName("bubbleJsonsValue")
    var bubbleJsons: String? by StringPreference("")
    var fcmMessageShow: Boolean by k_2(false)
    var adHomeDataJson: String? by StringPreference("")
    var adListDataJson: String? by StringPreference("")
    var adArticleDataJson: String? by StringPreference("")
    var adSearchDataJson: String? by StringPreference("")
    @get:JvmName("accessTokenValue")
    @set:JvmName("accessTokenValue")
    var accessToken: String? by StringPreference("")
    /**
     * Yields "" when accessToken is null or empty. Otherwise the token is prefixed, so "abc" gives
     * "Bearer abc".
     */
    val authorizationHeader: String
        get() {
            val token = accessToken
            return if (token.isNullOrEmpty()) "" else "Bearer ${accessToken!!}"
        }
    @get:JvmName("refreshTokenValue")
    @set:JvmName("refreshTokenValue")
    var refreshToken: String? by StringPreference("")
    /**
     * IntPreference is built with no argument here, so the default comes from the delegate itself.
     */
    @get:JvmName("expiredInValue")
    @set:JvmName("expiredInValue")
    var expiredIn: Int by IntPreference()
    var favorJsons: String? by StringPreference("")
    var favorBgInfoJsons: String? by StringPreference("")
    @set:JvmName("ssoLoginValue")
    var ssoLogin: Boolean by k_2(false)
    var dynamicLinkFirstOpen: Boolean by k_2(true)
    /**
     * Unlike the other string settings, both user ids default to "0" rather than "".
     */
    var userId: String? by StringPreference("0")
    var userNMGId: String? by StringPreference("0")
    var email: String? by StringPreference("")
    var psuesoUserId: String? by StringPreference("")
    var regionCheckTimestamp: Date? by JsonPreference(null)
    var lastCheckedRegion: String? by StringPreference("")
    var lotameEnabled: Boolean by k_2(false)

    /**
     * 第一次开启通知权限的时间
     */
    var uploadNotificationEnableTimestamp: Date? by JsonPreference(null)

    /**
     * 上一次保存在服务器的pushTokenID
     */
    var lastPushTokenID: String? by StringPreference("")

    /**
     * 计划进行下一次更新推送Token的时间
     */
    var plannedPushTokenUpdateTime: Date? by JsonPreference(null)
    var lastTimeRemindPush: Long by LongPreference()
    var pushReminder: PushReminder? by JsonPreference(null) //提醒开启推送

    /**
     * The delegate is given a fresh empty HashSet as its default.
     */
    var readId: HashSet<String> by JsonPreference(HashSet())

    /**
     * Whether to show the consume guide popup
     */
    var newConsumeGuide: Boolean? by JsonPreference(false)


    var newDaldatixGuide: Boolean? by JsonPreference(false)


    /**
     * entries of emagazine
     */
    var emagazinePromotions: List<Any>? by JsonPreference(null)

    var enableBubbleIcons: Boolean by k_2(false)

    /**
     * Built with a null default, unlike most string settings, which default to "".
     */
    var latestTvTime: String? by StringPreference(null)

    var adOption: Options? by JsonPreference(null)
    @set:JvmName("hasNewNotificationValue")
    var hasNewNotification: Boolean by k_2(false)

    var enableDigitalCover: Boolean by k_2(false)
    var enableCarouselBanner: Boolean by k_2(false)

    var homePageViewStyle: String? by StringPreference(null)

    var hasShowOnBoard: Boolean by k_2(false)

    /**
     * How many times the recommended-upgrade dialog has been shown for the version stored under
     * "recommended_update_version".
     */
    var localShownedRecommededVersionCount: Int by IntPreference()

    /*
     * Callers read and write some of the values above through accessor-style functions, and the
     * tokens and category JSON also under a second name (getAccessToken2 and the like): each is
     * the property itself. The properties' own JVM accessors are renamed to make room.
     */
    fun getAccessToken(): String? = accessToken
    /**
     * Same value as getAccessToken. Both names stay in use.
     */
    fun getAccessToken2(): String? = accessToken
    fun setAccessToken(value: String?) { accessToken = value }
    fun getRefreshToken(): String? = refreshToken
    fun getRefreshToken2(): String? = refreshToken
    fun setRefreshToken(value: String?) { refreshToken = value }
    /**
     * Both getExpiredIn and getExpiredIn2 return the same delegated value.
     */
    fun getExpiredIn(): Int = expiredIn
    fun getExpiredIn2(): Int = expiredIn
    fun setExpiredIn(value: Int) { expiredIn = value }
    fun getCategoryJsons2(): String? = categoryJsons
    fun setCategoryJsons(value: String?) { categoryJsons = value }
    fun setBubbleJsons(value: String?) { bubbleJsons = value }
    fun setSsoLogin(value: Boolean) { ssoLogin = value }
    fun setHasNewNotification(value: Boolean) { hasNewNotification = value }

    /**
     * apply updates the in-memory store at once and writes to disk in the background. The key is
     * not checked against the property settings.
     */
    fun saveString(key: String, value: String) {
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Returns "" when the key is absent. SharedPreferences throws ClassCastException if the key
     * holds a non-String value.
     */
    fun getPreferenceString(key: String): String? {
        return prefs.getString(key, "")
    }
}

