/*
 * Wraps the app's remote calls for news posts, videos, accounts, bookmarks, comments, magazines,
 * product reviews, subscription checks, remote config and ads behind one repository. Most methods
 * hand a single Retrofit call to the base class's request, requestMap or requestList wrapper.
 * Older methods catch every exception themselves, log it to Crashlytics and return an empty list,
 * false or a failure StatusResult instead. Token-bearing methods read and write the shared session
 * preferences. When the stored expiry in seconds is behind the clock, they first refresh the token
 * and store it with a "Bearer " prefix before the real request. The ad loaders build Google ad
 * requests, and the interstitial path also sets up a Prebid ad unit.
 */
package com.tormevia.nmg.net

import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics
import android.content.Context
import callbacks.ContinuationFailureListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tormevia.nmg.model.CarouselData
import com.tormevia.nmg.model.columnist.Columnist
import com.tormevia.nmg.model.ErrorData
import com.tormevia.nmg.model.InAppLinkParams
import com.tormevia.nmg.model.StatusResult
import com.tormevia.nmg.model.mapsearch.MapData
import com.tormevia.nmg.model.mapsearch.MapDistricts
import com.tormevia.nmg.model.adsdensity.AdsDensityRemoteConfigVariant
import com.tormevia.nmg.model.airec.AIRecRecommendedItem
import com.tormevia.nmg.model.airec.AIRecommendedArticlesRespondBody
import com.tormevia.nmg.model.airec.AIRecommendedPageViewEventToRecEngineRequestBody
import com.tormevia.nmg.model.airec.AIRecommendedPageViewEventToRecEngineRequestBodyEvents
import com.tormevia.nmg.model.airec.AIRecommendedPageViewEventToRecEngineResponse
import com.tormevia.nmg.model.mediace.CheckAllowBody
import com.tormevia.nmg.model.mediace.Input
import com.tormevia.nmg.model.mediace.Resource
import com.tormevia.nmg.model.mediace.Subject
import com.tormevia.nmg.utils.AdRequestFactory
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.MarkerOne
import com.tormevia.nmg.utils.PrebidDemandListener
import hk.orientalsunday.mobileapp.R
import kotlin.coroutines.suspendCoroutine
import org.prebid.mobile.AdSize
import org.prebid.mobile.AdUnit
import org.prebid.mobile.InterstitialAdUnit
import org.prebid.mobile.api.data.AdFormat
import org.prebid.mobile.rendering.models.AdPosition
import app.player.UserSession
import java.util.EnumSet

/**
 * Implements NmgApiService on top of BaseRepository, which receives the Crashlytics instance. It
 * is open, so subclasses can replace single calls.
 */
open class RepositoryImp : BaseRepository(Analytics.getInstance()), NmgApiService {
    /**
     * These are three ApiService handles taken from RetrofitClient. reqApi carries most account
     * and content calls, mediaceApi is used only by the two subscription checks, and daldatixApi
     * carries the event, product, review, reward and member calls.
     */
    private val reqApi: ApiService = RetrofitClient.reqApi
    private val mediaceApi: ApiService = RetrofitClient.mediaceApi
    private val daldatixApi : ApiService = RetrofitClient.daldatixApi

    /**
     * This is the session's preferences, read once at construction. Each use below casts it to
     * AppPreferences, so a session whose MarkerOne is another type makes those calls throw a
     * ClassCastException.
     */
    private val preferences: MarkerOne = UserSession.getInstance().getPreferences()
    /**
     * Sends one "page_view" event to the recommendation engine. The event carries the item's
     * newsappPostId and traceInfo, along with the client id and an empty second field.
     */
    suspend fun postPageViewEventToRecEngineApi(item: AIRecRecommendedItem): AIRecommendedPageViewEventToRecEngineResponse {
        try{
            return ApiClient.api.postRecommendationEvent(
                AIRecommendedPageViewEventToRecEngineRequestBody(
                    RetrofitClient.clientId,
                    "",
                    arrayListOf(AIRecommendedPageViewEventToRecEngineRequestBodyEvents(item.newsappPostId,
                        "page_view" ,item.traceInfo))
                ))
        }
        catch (e: Exception) {
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            // Any failure, network or parsing, yields a default-constructed response, so callers
            // never see an exception from this call.
            return  AIRecommendedPageViewEventToRecEngineResponse()
        }
    }

    /**
     * Asks for one page of matching posts, with a fixed 20 results per page.
     */
    suspend fun searchArticles(searchTerm: String, page: Int) = request {
        reqApi.searchPosts(
            searchTerm,
            page,
            20)
    }
    /**
     * Adds a reaction to a post, or removes the user's reaction when reactId is empty. An expired
     * token is refreshed first, and any exception becomes a failed StatusResult.
     */
    suspend fun sendReaction(postId: String, reactId: String) : StatusResult {
        try{
            // Expiry is stored in seconds and compared against the clock in seconds. For example,
            // an expiry of 1000 and a clock of 1500000 ms (1500 s) makes the refresh run. With no
            // stored refresh token, the !! throws and the catch below returns the failure result.
            if (!UserSession.getInstance().getPreferences().getAccessToken2().isNullOrEmpty() && UserSession.getInstance().getPreferences().getExpiredIn2() < (System.currentTimeMillis() / 1000)) {
                val refreshData =
                    RetrofitClient.reqApi.refreshToken(
                        UserSession.getInstance().getPreferences().getAccessToken2()!!,
                        RetrofitClient.clientId, UserSession.getInstance().getPreferences().getRefreshToken2()!!
                    )
                // The new token is stored with the "Bearer " prefix, and the new expires_in
                // replaces the old expiry.
                UserSession.getInstance().getPreferences().setAccessToken("Bearer " + refreshData.access_token)
                UserSession.getInstance().getPreferences().setExpiredIn(refreshData.expires_in)
            }
            // An empty reactId selects removal, so "" cannot be sent as a reaction id to
            // addReaction.
            return if (reactId.isEmpty()) {
                reqApi.removeReaction(postId, UserSession.getInstance().getPreferences().getAccessToken2()!!, RetrofitClient.clientId)
            } else {
                reqApi.addReaction(
                    postId, reactId,
                    UserSession.getInstance().getPreferences().getAccessToken2()!!, RetrofitClient.clientId
                )
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            // The failure result carries the exception message in its ErrorData. A message-less
            // exception gives the text "null" through toString().
            return StatusResult(false,"",
                ErrorData("", e.message.toString()))
        }
    }

    /**
     * Records a share of the post for the signed-in user, using the same expiry check and refresh
     * as sendReaction. Failures become a failed StatusResult.
     */
    suspend fun sharePost(postId: String): StatusResult {
        try{
            if (!UserSession.getInstance().getPreferences().getAccessToken2().isNullOrEmpty() && UserSession.getInstance().getPreferences().getExpiredIn2() < (System.currentTimeMillis() / 1000)) {
                val refreshData =
                    RetrofitClient.reqApi.refreshToken(
                        UserSession.getInstance().getPreferences().getAccessToken2()!!,
                        RetrofitClient.clientId, UserSession.getInstance().getPreferences().getRefreshToken2()!!
                    )
                UserSession.getInstance().getPreferences().setAccessToken("Bearer " + refreshData.access_token)
                UserSession.getInstance().getPreferences().setExpiredIn(refreshData.expires_in)
            }
            return  reqApi.recordPostShare(postId, UserSession.getInstance().getPreferences().getAccessToken2()!!, RetrofitClient.clientId)
        }
        catch (e: Exception) {
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            return StatusResult(false,"",
                ErrorData("", e.message.toString()))
        }
    }

    /**
     * Returns the district list, or an empty list on any failure. Callers cannot tell "no
     * districts" from a failed request.
     */
    suspend fun getMapDistricts(): List<MapDistricts> {
        try{
            return reqApi.getMapDistricts(RetrofitClient.clientId)
        }
        catch (e: Exception) {
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            return listOf()
        }
    }

    /**
     * Returns all map entries, or an empty list when the request throws.
     */
    suspend fun getMaps(): List<MapData> {
        try{
            return reqApi.getMaps(RetrofitClient.clientId)
        }
        catch (e: Exception) {
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            return listOf()
        }
    }

    suspend fun getAIRecommendedArticles(): AIRecommendedArticlesRespondBody? {
        try{
            // The request always fails here, so the empty body below is returned.
            throw  NullPointerException()
        }
        catch (e: Exception) {
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            return  AIRecommendedArticlesRespondBody()
        }
    }

    /**
     * Suspends until one of the two listeners resumes the continuation. RemoteConfigListener gets
     * the config instance and the continuation when fetchAndActivate completes, and
     * ContinuationFailureListener gets the continuation on failure. The catch covers only errors
     * thrown while the task and listeners are being set up.
     */
    suspend fun fetchRemoteConfig() = suspendCoroutine<AdsDensityRemoteConfigVariant> {cont->
        try{
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // The listeners run on the thread that completes the task (at once when it is already
            // complete), so a caller blocking the main thread does not wait on the main looper.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(Runnable::run, RemoteConfigListener(remoteConfig,cont))
                .addOnFailureListener(Runnable::run, ContinuationFailureListener(cont))
        }
        catch (e: Exception){
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            AdsDensityRemoteConfigVariant()
        }
    }

    /**
     * Gets carousel banners of the given type up to maxDate, refreshing an expired token first. A
     * null type is passed through unchanged, and any exception gives an empty list.
     */
    override suspend fun getCarouselData(type: Int?, maxDate: String) : List<CarouselData>{
        try{
            if (!UserSession.getInstance().getPreferences().getAccessToken2().isNullOrEmpty() && UserSession.getInstance().getPreferences().getExpiredIn2() < (System.currentTimeMillis() / 1000)) {
                val refreshData =
                    RetrofitClient.reqApi.refreshToken(
                        UserSession.getInstance().getPreferences().getAccessToken2()!!,
                        RetrofitClient.clientId, UserSession.getInstance().getPreferences().getRefreshToken2()!!
                    )
                UserSession.getInstance().getPreferences().setAccessToken("Bearer " + refreshData.access_token)
                UserSession.getInstance().getPreferences().setExpiredIn(refreshData.expires_in)
            }
            return  RetrofitClient.reqApi.getCarouselBanners(RetrofitClient.clientId,type, maxDate)
        }
        catch (e: Exception) {
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            return listOf()
        }
    }

    /**
     * Refreshes the token if needed, then fetches video categories. Nothing is caught here, so a
     * failed refresh or request throws to the caller.
     */
    suspend fun getVideoCategories() = run {
        refreshTokenIfNeed()
        reqApi.getVideoCategories()
    }

    /**
     * Returns the columnist list, or an empty list after logging any exception.
     */
    suspend fun getColumnists() : List<Columnist>{
        try{
            return reqApi.getColumnists()
        }
        catch (e: Exception) {
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            return listOf()
        }
    }
    /**
     * A null or empty stored token picks the anonymous detail endpoint. Otherwise the user variant
     * is called with that token.
     */
    override suspend fun getDetail(uid: String) = requestMap {
        val token = (preferences as AppPreferences).getAccessToken()
        if (token.isNullOrEmpty()) reqApi.getPostDetail(uid) else reqApi.getPostDetailForUser(token, uid)
    }

    override suspend fun modifyUserEmail(password: String, data: String, verificationCode: String) = requestMap {
        // Unlike the calls that apply orEmpty(), this one passes the stored token through
        // unconverted, null included.
        reqApi.modifyUserEmail((preferences as AppPreferences).getAccessToken(), DeviceUtil.getAppId(), password, data, verificationCode)
    }


    /**
     * Fetches a post detail with a category referer. A missing token is sent as an empty string.
     */
    suspend fun getDetailAddCate(category: String, uId: Int) = requestMap {
        reqApi.getPostDetailWithReferer((preferences as AppPreferences).getAccessToken().orEmpty(), category, uId)
    }
    /**
     * Uses the token the caller passes rather than the stored one. The bookmark id is sent before
     * the device token.
     */
    override suspend fun postBookMark(
        accessToken: String,
        deviceToken: String,
        id: String,
        itemType: String
    ) = requestMap {
        reqApi.addBookmark(accessToken, id, deviceToken, itemType)
    }

    override suspend fun getDigitalCover() = requestMap {
        reqApi.getDigitalCover(RetrofitClient.clientId)
    }

    override suspend fun postComment(
        id: String,
        message: String,
        itemType: String
    ) = requestMap {
        // Posts a comment with the stored token ("" when absent) and the client id. itemType tells
        // the server what kind of item id refers to.
        reqApi.postComment(id, (preferences as AppPreferences).getAccessToken().orEmpty(), RetrofitClient.clientId, message, itemType)
    }

    override suspend fun getEventDetail(eventId: String) = requestMap {
        daldatixApi.getEventDetail(eventId)
    }

    override suspend fun getFavorBgInfo() = requestMap {
        reqApi.getFavorBackground()
    }

    override suspend fun postRequestVerificationCode(
        type: String,
        targetAccount: String?,
        countryCode: String?
    ) = requestMap {
        // The callers pass the address second and the mobile number third (the other left null).
        reqApi.requestVerificationCode(type, targetAccount, countryCode)
    }

    override suspend fun getFavorOptions() = requestList {
        reqApi.getFavors()
    }

    /**
     * Unlike the two login methods below, which send RetrofitClient.clientId, this one puts the
     * caller's deviceId in the first slot. It leaves the phone slot null and forwards auto_login
     * as the final flag.
     */
    override suspend fun postVerificationCode(
        code: String,
        email: String,
        password: String,
        deviceId: String,
        auto_login: Boolean?
    ) = requestMap() {
        reqApi.login(deviceId, code, email, null, password, auto_login)
    }

    /** Logs in by the emailed code (or a password): auth/login with the fields given, the others left out. */
    suspend fun postLoginByEmail(verifyCode: String?, email: String?, password: String?, acceptTc: Boolean?) = requestMap {
        reqApi.login(RetrofitClient.clientId, verifyCode, email, null, password, acceptTc)
    }

    /** Logs in by the code sent to a mobile number: auth/login with the number and the code. */
    suspend fun loginWithVerificationCode(code: String, emailOrPhoneNumber: String) = requestMap {
        reqApi.login(RetrofitClient.clientId, code, null, emailOrPhoneNumber, null, null)
    }

    override suspend fun getFloatingActionConfigurations(type: String) = requestList {
        reqApi.getFloatingActions(RetrofitClient.clientId, type)
    }

    override suspend fun postWishProduct(articleId: Int, email: String) = requestMap {
        daldatixApi.addWishProduct(
            articleId,
            email
        )
    }

    override suspend fun getHomeHotProductList() = request {
        daldatixApi.getHotProducts()
    }

    /**
     * Returns the raw refresh result. Unlike refreshTokenIfNeed, it stores nothing in the
     * preferences, so the caller must save the new token.
     */
    override suspend fun refreshToken(
        accessToken: String,
        clientId: String,
        refreshToken: String
    ) = requestMap() {
        reqApi.refreshToken(accessToken, clientId, refreshToken)
    }

    override suspend fun getHotArticles() = requestList{
        reqApi.getPopularPosts()
    }

    /**
     * Reads the stored access token, refresh token and expiry (in seconds). It refreshes only when
     * both tokens are present and the expiry is already past.
     */
    suspend fun refreshTokenIfNeed() {
        val accessToken = (preferences as AppPreferences).getAccessToken2()
        val refreshToken = (preferences as AppPreferences).getRefreshToken2()
        val expiredIn = (preferences as AppPreferences).getExpiredIn2()
        // Both tokens must be non-empty. For example, with an expiry of 1000 and a clock of 2000
        // s, a missing refresh token skips the refresh instead of failing.
        if (!accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty() &&
            expiredIn < (System.currentTimeMillis() / 1000)
        ) {
            // Any error from this call propagates to the caller, since this method catches
            // nothing.
            val refreshData =
                reqApi.refreshToken(
                    accessToken,
                    RetrofitClient.clientId,
                    refreshToken
                )
            (preferences as AppPreferences).setAccessToken("Bearer " + refreshData.access_token)
            (preferences as AppPreferences).setExpiredIn(refreshData.expires_in)

        }
    }

    override suspend fun getHotKeywords() = requestList {
        reqApi.getPopularKeywords()

    }

    override suspend fun relatedPushToken(deviceToken: String, pushToken: String) = requestMap {
        reqApi.registerPushToken(
            deviceToken,
            pushToken
        )
    }

    /**
     * The flag is inverted on the wire: needAds true sends 0, and false sends 1.
     */
    override suspend fun getDaldatixPopupFlag(needAds : Boolean) = requestMap{
        daldatixApi.getUserFlag(
            if (needAds) 0 else 1
            )
    }

    /**
     * The user token goes both inside the InAppLinkParams body and as the separate second
     * argument.
     */
    override suspend fun getInAppLink(pushLinkUrl: String, userToken : String) = requestMap{
        reqApi.resolveInAppLink(
            InAppLinkParams(pushLinkUrl, userToken), userToken
        )
    }

    override suspend fun getInitInfo() = requestMap {
        reqApi.getInitInfo()
    }


    override suspend fun getDaldatixHomePageData() = requestMap {
        daldatixApi.getHomePage()
    }

    override suspend fun signup(
        deviceToken: String,
        email: String,
        pwd: String,
        persistent: Boolean
    ) = requestMap {
        // The persistent flag is sent as the string "1" or "0".
        reqApi.signUp(
            deviceToken,
            email, pwd, if (persistent) "1" else "0"
        )
    }

    override suspend fun getDaldatixIntroHtml() = requestMap{
        daldatixApi.getRewardIntro()
    }

    /**
     * Sends push enabled as 1 and disabled as 0, with the stored token ("" when absent) and the
     * client id.
     */
    override suspend fun updatePushEnabled(userId: String, pushStatus: Boolean) = requestMap {
        reqApi.updateUserSettings(
            (preferences as AppPreferences).getAccessToken().orEmpty(),
            userId, if (pushStatus) 1 else 0, RetrofitClient.clientId
        )
    }

    /**
     * Fetches reward records after lastId, with a fixed count of 20.
     */
    override suspend fun getDaldatixRecordData(lastId: Int) = requestMap{
        daldatixApi.getRewardRecords(lastId, 20)
    }
    override suspend fun uploadAvator(comment: String, mediaType: String) = requestMap{
        // Sends comment with the stored token and user id, with empty strings standing in for
        // missing values. mediaType is not part of this request.
        reqApi.updateAvatar((preferences as AppPreferences).getAccessToken().orEmpty(), (preferences as AppPreferences).userId.orEmpty(), RetrofitClient.clientId, comment)
    }

    override suspend fun getDaldatixUserProfile() = requestMap{
        daldatixApi.getUserProfiles()
    }
    override suspend fun uploadProfile(introduction: String, nickName: String) = requestMap {
        // Only nickName is sent, with the stored token and user id defaulting to "".
        reqApi.updateUserProfile((preferences as AppPreferences).getAccessToken().orEmpty(), (preferences as AppPreferences).userId.orEmpty(), RetrofitClient.clientId, nickName)
    }

    override suspend fun getItrialerUserList(lastId: Int, limit: Int) = requestMap {
        daldatixApi.getKols(lastId, limit)
    }
    override suspend fun warrantDaldatixMember() = requestMap{
        daldatixApi.submitUserWarrant()
    }

    /**
     * Page numbers become offsets: page 2 with pageSize 10 sends offset 20. isRefresh is sent as 1
     * or 0.
     */
    override suspend fun getKolUserReviews(
        query: String,
        isRefresh: Boolean,
        page: Int,
        pageSize: Int
    ) = requestMap{
        daldatixApi.getKolReviews(
            query,
            if (isRefresh) 1 else 0,
            page * pageSize, pageSize
        )
    }

    override suspend fun getLatestReviews() = request {
        daldatixApi.getLatestReviews()
    }

    override suspend fun getMagazineDetail(magazineId: Int) = requestMap {
        reqApi.getMagazineDetail(magazineId, RetrofitClient.clientId)
    }

    override suspend fun getMagazineList() = requestList {
        // Always requests the first slice: offset 0 with MAGAZINE_PAGE_SIZE issues.
        reqApi.getMagazines(RetrofitClient.clientId, 0, MAGAZINE_PAGE_SIZE)
    }

    override suspend fun getNews(
        filterId: Int,
        offset: Int,
        from: String?,
        onlyPaid: Int,
        hasVideo: Int,
        skipVideo: Int,
        author: String?
    ) = request {
        // A null or empty token picks the anonymous post list, and otherwise the user variant is
        // used. In both cases, null from and author become "".
        val token = (preferences as AppPreferences).getAccessToken()
        if (token.isNullOrEmpty()) {
            reqApi.getPosts(filterId, offset, from.orEmpty(), onlyPaid, hasVideo, skipVideo, author.orEmpty())
        } else {
            reqApi.getPostsForUser(token, filterId, offset, from.orEmpty(), onlyPaid, hasVideo, skipVideo, author.orEmpty())
        }
    }

    /**
     * The paid zone's posts: paid only, with or without videos.
     */
    override suspend fun getNews(hasVideo: Int, skipVideo: Int) = request {
        // Filter 0, offset 0 and onlyPaid 1 are fixed, and both string filters are sent empty.
        reqApi.getPosts(0, 0, "", 1, hasVideo, skipVideo, "")
    }

    override suspend fun getNextArticle(detailId: String, deviceToken: String, filterId: Int) = requestMap {
        // A null or empty token picks the anonymous next-post endpoint, and otherwise the token is
        // passed to the user variant.
        val token = (preferences as AppPreferences).getAccessToken()
        if (token.isNullOrEmpty()) reqApi.getNextPost(detailId, deviceToken, filterId)
        else reqApi.getNextPostForUser(token, detailId, deviceToken, filterId)
    }

    override suspend fun getOnboardingPopupConfigurations(type: String) = requestList {
        reqApi.getOnboardingPopups(RetrofitClient.clientId, type)
    }

    override suspend fun getPlayList() = requestMap {
        // Same token rule as getNextArticle: the anonymous playlist when no token is stored,
        // otherwise the user playlist.
        val token = (preferences as AppPreferences).getAccessToken()
        if (token.isNullOrEmpty()) reqApi.getPlaylist(RetrofitClient.clientId)
        else reqApi.getPlaylistForUser(token, RetrofitClient.clientId)
    }


    override suspend fun getPostsByWPCategory(pageSize: Int, categoryId: String, offset: Int) = request  {
        // A non-numeric categoryId falls back to 0, so "12" sends 12 and "abc" sends 0. Offset is
        // sent after an empty string argument.
        reqApi.getWpCategoryPosts(categoryId.toIntOrNull() ?: 0, "", offset)
    }

    override fun loadInterstitialAd(context: Context, callback: InterstitialAdLoadCallback) {
        // A single request with a 6000 ms HTTP timeout is shared by the Prebid unit and the later
        // Google load.
        val timeoutAdRequest = AdRequestFactory.buildAdRequest().setHttpTimeoutMillis(6000).build()
        // The Prebid ad unit id comes from resources, separately from the Google unit id, which
        // comes from ad_unit_id_interstitial_2.
        val intersitialAdUnitId = context.resources.getString(R.string.prebid_adunit_interstitial2)

        // This only builds a lambda that performs the Google interstitial load. Nothing here runs
        // it directly; it is handed to the PrebidDemandListener below.
        val adManagerInterstitialAdRequest =  adManagerInterstitialAdRequest(context = context, googleAdUnitIdRes = R.string.ad_unit_id_interstitial_2,timeoutAdRequest, callback)
        // Prebid stuff:
        val interstitialAdUnit: AdUnit = InterstitialAdUnit(intersitialAdUnitId, EnumSet.of(AdFormat.INTERSTITIAL))
        interstitialAdUnit.a.t = AdPosition.FULLSCREEN

        val adSize = AdSize(80, 60)
        interstitialAdUnit.a.r = adSize

        val listener2 = PrebidDemandListener( adManagerInterstitialAdRequest, 0)

        interstitialAdUnit.a(timeoutAdRequest, listener2)
    }

    /**
     * Returns a deferred Google interstitial load. When invoked, it loads with the given unit id
     * and request, and forwards both the loaded and the failed outcome to the caller's callback.
     */
    private fun adManagerInterstitialAdRequest(
        context: Context,
        googleAdUnitIdRes: Int,
        adRequest: AdRequest,
        callback: InterstitialAdLoadCallback
    ): () -> Unit = {
        InterstitialAd.load(
            context, context.getString(googleAdUnitIdRes), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    callback.onAdLoaded(interstitialAd)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback.onAdFailedToLoad(loadAdError)
                }
            }
        )
    }

    override suspend fun getProductDetail(productId: String) = request {
        daldatixApi.getProductDetail(productId)
    }

    override suspend fun addUserOptions(userId: String, favorIds: String) = requestMap {
        reqApi.addUserFavors(userId, RetrofitClient.clientId, favorIds)
    }

    override suspend fun getProductOtherComments(
        product_id: Int?,
        page: Int
    ) = requestMap {
        daldatixApi.getNormalProductReviews(
            product_id,
            page,
            9
        )
    }

    /**
     * Loads a portrait app-open ad with a 6000 ms HTTP timeout. Unlike the interstitial path, the
     * request comes from a plain AdRequest.Builder and the caller's callback is passed straight
     * through.
     */
    override fun loadAppOpenAd(context: Context, callback: AppOpenAd.AppOpenAdLoadCallback) {
        // Request an ad
        // Call the load method with the required parameters
        // Create an ad request.
        val adRequest = AdRequest.Builder().setHttpTimeoutMillis(6000).build()
        AppOpenAd.load(
            context, context.getString(R.string.ad_unit_id_app_open), adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, callback
        )
    }

    override suspend fun getProductReviews(
        product_id: Int?,
        page: Int
    ) = requestMap {
        daldatixApi.getKolProductReviews(
            product_id,
            page,
            3
        )
    }

    /**
     * Asks whether the email is available for the client id. Error handling comes from the
     * requestMap wrapper.
     */
    override suspend fun checkEmail(email: String) = requestMap{
        reqApi.checkEmailAvailability(email, RetrofitClient.clientId)
    }

    override suspend fun getProductsByCategory(
        category_id: String,
        page: Int,
        per_page: Int
    ) = requestMap {
        daldatixApi.getProductsByCategory(category_id, page, per_page)
    }

    /**
     * Asks the subscription service whether the user may VIEW the listed articles. It returns
     * false when there is no stored token and also on any exception.
     */
    override suspend fun checkMediaceAllow(newsIdList: List<String>): Boolean {
        try {
            return if(!UserSession.getInstance().getPreferences().getAccessToken2().isNullOrEmpty()){
                // An expired token is refreshed before the check, in the same way as sendReaction.
                if (UserSession.getInstance().getPreferences().getExpiredIn2() < (System.currentTimeMillis() / 1000)) {
                    val refreshData =
                        RetrofitClient.reqApi.refreshToken(
                            UserSession.getInstance().getPreferences().getAccessToken2()!!,
                            RetrofitClient.clientId, UserSession.getInstance().getPreferences().getRefreshToken2()!!
                        )
                    UserSession.getInstance().getPreferences().setAccessToken("Bearer " + refreshData.access_token)
                    UserSession.getInstance().getPreferences().setExpiredIn(refreshData.expires_in)
                }
                // This return leaves the function directly with the server's result. The body
                // names the articles as "wp_article" resources and identifies the user by
                // userNMGId and email.
                return mediaceApi.checkSubscriptionAllowed(
                    CheckAllowBody(Input(
                        "VIEW",
                        Resource(
                            "ED",
                            newsIdList,
                            "wp_article"
                        ),
                        Subject(
                            "ED",
                            UserSession.getInstance().getPreferences().userNMGId,
                            "NMGONE",
                            UserSession.getInstance().getPreferences().email
                        )
                )
                ),UserSession.getInstance().getPreferences().getAccessToken2()!!
                ).result
            }
            else {
                false
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            // A network or refresh failure reads the same as "not allowed", since both give false.
            return  false
        }
    }

    override suspend fun getProductsByTag(
        tag_id: String,
        page: Int,
        per_page: Int
    ) = requestMap {
        daldatixApi.getProductsByTag(tag_id, page, per_page)
    }

    /**
     * Checks VIEW permission for the e-magazine, with no resource ids and type "e_mag". The token
     * handling and the false result on a missing token or an error match checkMediaceAllow.
     */
    override suspend fun checkMediaceEMagazine(): Boolean {
        try {
            return if(!UserSession.getInstance().getPreferences().getAccessToken2().isNullOrEmpty()){
                if (UserSession.getInstance().getPreferences().getExpiredIn2() < (System.currentTimeMillis() / 1000)) {
                    val refreshData =
                        RetrofitClient.reqApi.refreshToken(
                            UserSession.getInstance().getPreferences().getAccessToken2()!!,
                            RetrofitClient.clientId, UserSession.getInstance().getPreferences().getRefreshToken2()!!
                        )
                    UserSession.getInstance().getPreferences().setAccessToken("Bearer " + refreshData.access_token)
                    UserSession.getInstance().getPreferences().setExpiredIn(refreshData.expires_in)
                }
                return mediaceApi.checkSubscriptionAllowed(
                    CheckAllowBody(Input(
                        "VIEW",
                        Resource(
                            "ED",
                            null,
                            "e_mag"
                        ),
                        Subject(
                            "ED",
                            UserSession.getInstance().getPreferences().userNMGId,
                            "NMGONE",
                            UserSession.getInstance().getPreferences().email
                        )
                    )
                    ),UserSession.getInstance().getPreferences().getAccessToken2()!!
                ).result
            }
            else {
                false
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            return  false
        }
    }

    override suspend fun getPurchaseHistory(
        page: Int
    ) = request {
        // Asks for one page of purchase receipts, with a fixed 10 per page.
        reqApi.getPurchaseReceipts(page, 10, RetrofitClient.clientId)
    }

    override suspend fun delBookMark(
        accessToken: String,
        deviceToken: String,
        id: String,
        itemType: String
    ) = requestMap{
        // The counterpart of postBookMark. It uses the same caller-supplied token and argument
        // order to delete the bookmark.
        reqApi.deleteBookmark(accessToken, id, deviceToken, itemType)
    }


    override suspend fun getRelatedReviews(articleId: Int) = request{
        // Fetches the first RELATED_REVIEWS reviews for the article, starting at offset 0.
        daldatixApi.getRelatedReviews(articleId, 0, RELATED_REVIEWS)
    }

    /**
     * Marks the account inactive after refreshing an expired token. Any exception becomes a failed
     * StatusResult carrying the message.
     */
    override suspend fun deleteUser(): StatusResult {
        try {
            if (!UserSession.getInstance().getPreferences().getAccessToken2().isNullOrEmpty() && UserSession.getInstance().getPreferences().getExpiredIn2() < (System.currentTimeMillis() / 1000)) {
                val refreshData =
                    RetrofitClient.reqApi.refreshToken(
                        UserSession.getInstance().getPreferences().getAccessToken2()!!,
                        RetrofitClient.clientId, UserSession.getInstance().getPreferences().getRefreshToken2()!!
                    )
                UserSession.getInstance().getPreferences().setAccessToken("Bearer " + refreshData.access_token)
                UserSession.getInstance().getPreferences().setExpiredIn(refreshData.expires_in)
            }
            // Only the client id is passed explicitly to this call.
            return RetrofitClient.reqApi.markUserInactive(
                RetrofitClient.clientId
            )
        }
        catch (e: Exception) {
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            return  StatusResult(false,"",  ErrorData(  "",e.message.toString()))
        }
    }

    override suspend fun getReviewDetail(articleId: String) = request{
        daldatixApi.getReviewDetail(articleId)
    }

    override suspend fun forgetPwd(sendTo: String) = requestMap {
        // Requests a password reset for sendTo, with the second flag always true.
        reqApi.requestPasswordReset(sendTo, true)
    }

    override suspend fun getReviewsByTag(
        tagId: String,
        page: Int,
        perPage: Int
    ) = requestMap {
        daldatixApi.getTagReviews(tagId, page, perPage)
    }

    override suspend fun generateUserId(deviceToken: String) = requestMap{
        reqApi.getUserIdByDevice(
            deviceToken
        )
    }

    override suspend fun getRewardDetail(id : String) = request{
        (daldatixApi.getRewardDetail(id))
    }

    override suspend fun getSubscriptionProducts() = requestList {
        reqApi.getMagazineProductIds(RetrofitClient.clientId)
    }

    override suspend fun getAdData(section: String) = requestMap{
        reqApi.getBottomStickyAd(section)
    }

    override suspend fun getSuggestions(keyword: String) = requestList{
        reqApi.getKeywordSuggestions(keyword)
    }

    override suspend fun getTVVideoDetail(video_id: String) = requestMap{
        reqApi.getVideoDetail(video_id)
    }

    override suspend fun getBookMarkList(accessToken : String) = request{
        // Int.MAX_VALUE asks for every bookmark from offset 0 in one request, with no paging.
        reqApi.getBookmarkedPosts(accessToken, 0, Int.MAX_VALUE )
    }
    override suspend fun getTVVideosList(pageSize: String, page: String, type: String?, q: String?, order: String?) = requestMap{
        reqApi.getVideos(page, pageSize, type, q, order)
    }
    override suspend fun getUserInfo(userId: String, accessToken: String) = requestMap{
        // An empty accessToken falls back to the stored token, and then to "" if none is stored.
        reqApi.getUserProfile(accessToken.ifEmpty { (preferences as AppPreferences).getAccessToken().orEmpty() }, userId, RetrofitClient.clientId)
    }

    override suspend fun getCategories() = request{
        reqApi.getCategories()
    }

    override suspend fun getVideoById(id: String) = requestMap{
        // A null or empty token picks the anonymous video endpoint, and otherwise the user variant
        // is used with the client id.
        val token = (preferences as AppPreferences).getAccessToken()
        if (token.isNullOrEmpty()) reqApi.getPlaylistVideoDetail(id, RetrofitClient.clientId)
        else reqApi.getPlaylistVideoDetailForUser(id, token, RetrofitClient.clientId)
    }

    override suspend fun getCategoriesWithBubbles() = request{
        // Categories with bubbles come from the anonymous endpoint when no token is stored, and
        // from the user variant otherwise.
        val token = (preferences as AppPreferences).getAccessToken()
        if (token.isNullOrEmpty()) reqApi.getCategoriesWithBubbles()
        else reqApi.getCategoriesWithBubblesForUser(token)
    }

    override suspend fun getVideoByPlayList(i: Int, pageSize: Int) = request{
        // pageSize is sent first and i second, followed by the client id and PLAYLIST_PAGE_SIZE.
        reqApi.getPlaylistVideosById(pageSize, i, RetrofitClient.clientId, PLAYLIST_PAGE_SIZE)
    }

    override suspend fun getCategoryBubbles() = requestList{
        reqApi.getNavBubbles()
    }

    override suspend fun getVideos(categoryId: Int, offset: Int) = request{
        reqApi.getPlaylistVideos(categoryId, offset)
    }

    /**
     * The comments of a video, or of an article with itemType "post".
     */
    override suspend fun getComments(id: String, itemType: String) = request{
        // Only the first COMMENTS_PAGE_SIZE comments are fetched, starting at offset 0.
        reqApi.getComments(id, 0, COMMENTS_PAGE_SIZE, itemType)
    }

    override suspend fun loginWithEmail(deviceToken: String, email: String, password: String) = requestMap{
        reqApi.loginWithEmail(deviceToken, email, password)
    }

    override suspend fun getCommonMemberReviews(tagId: String, page: Int, perPage: Int) = requestMap{
        // Converts page to an offset: page 3 with perPage 5 sends offset 15.
        daldatixApi.getNormalMemberReviews(tagId, page * perPage, perPage)
    }

    override suspend fun loginWithSocial(deviceToken: String, socialType: String, accessToken: String) = requestMap {
        reqApi.socialLogin(deviceToken, socialType, accessToken)
    }

    override suspend fun getCommonMemberUserProfile(id: String) = requestMap {
        daldatixApi.getNormalMemberProfile(id)
    }

    override suspend fun logout(accessToken: String, deviceId: String, refreshToken: String) = requestMap{
        reqApi.logout(accessToken, deviceId, refreshToken)
    }

    override suspend fun getDeepLink(url: String) = requestMap{
        // The client id goes both in the body and as the second argument. getInAppLink sends the
        // user token in both places instead.
        reqApi.resolveDeepLink(InAppLinkParams(url, RetrofitClient.clientId), RetrofitClient.clientId)
    }

    override suspend fun modifyPwd(
        userId: String,
        accessToken: String,
        oldPassword: String,
        password: String
    ) = requestMap {
        // Sends the caller's token and user id with the old and new passwords. Nothing is read
        // from the stored preferences.
        reqApi.changePassword(accessToken, userId, oldPassword, password)
    }

    companion object {
        /** How many magazine issues the shelf asks for at once. */
        private const val MAGAZINE_PAGE_SIZE = 100
        /** How many related reviews a review page shows. */
        private const val RELATED_REVIEWS = 10
        /** How many playlist videos come per page. */
        private const val PLAYLIST_PAGE_SIZE = 10
        /** How many comments a video shows. */
        private const val COMMENTS_PAGE_SIZE = 20
    }
}
