package com.tormevia.nmg.net

import analytics.Analytics
import android.content.Context
import callbacks.ContinuationFailureListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tormevia.nmg.model.ErrorData
import com.tormevia.nmg.model.StatusResult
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
import com.tormevia.nmg.utils.interfaces.InterstitialAdLoadListener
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
 * Repository behind NmgApiService. Most members hand a lambda to request, requestMap or
 * requestList from BaseRepository; the hand-written try/catch members never throw and return a
 * fallback value instead (an empty list, false, or a StatusResult with false), so callers cannot
 * tell a failure from an empty answer.
 */
open class RepositoryImp : BaseRepository(Analytics.getInstance()), NmgApiService {
    private val reqApi: ApiService = RetrofitClient.reqApi
    private val mediaceApi: ApiService = RetrofitClient.mediaceApi
    private val daldatixApi : ApiService = RetrofitClient.daldatixApi

    /**
     * Read once, when the repository is built. The members that cast it to AppPreferences throw
     * ClassCastException if this MarkerOne is any other type. The inline token-refresh blocks
     * below do not use this field; they fetch UserSession preferences again on every call.
     */
    private val preferences: MarkerOne = UserSession.getInstance().getPreferences()
    /**
     * Sends one "page_view" event for the item, with its post id and trace info. Any exception is
     * logged and turned into an empty response, so a failed event never reaches the caller.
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
            return  AIRecommendedPageViewEventToRecEngineResponse()
        }
    }

    /**
     * The page size is fixed at 20; callers choose only the term and the page.
     */
    suspend fun searchArticles(searchTerm: String, page: Int) = request {
        reqApi.searchArticles(
            searchTerm,
            page,
            20)
    }
    suspend fun sendReaction(postId: String, reactId: String) : StatusResult {
        try{
            // Refresh runs only when there is an access token and its expiry is in the past. The
            // expiry is compared in epoch seconds, with strict less-than: at 5_000_123 ms the
            // current value is 5_000, so a stored 4_999 refreshes and a stored 5_000 does not.
            // Unlike refreshTokenIfNeed, the refresh token is not checked; if it is null the !!
            // throws, and the catch returns the failure result.
            if (!UserSession.getInstance().getPreferences().getAccessToken2().isNullOrEmpty() && UserSession.getInstance().getPreferences().getExpiredIn2() < (System.currentTimeMillis() / 1000)) {
                // The refresh sits inside the same try as the request, so a failed refresh skips
                // the request and returns the failure StatusResult.
                val refreshData =
                    RetrofitClient.reqApi.refreshToken(
                        UserSession.getInstance().getPreferences().getAccessToken2()!!,
                        RetrofitClient.clientId, UserSession.getInstance().getPreferences().getRefreshToken2()!!
                    )
                UserSession.getInstance().getPreferences().setAccessToken("Bearer " + refreshData.access_token)
                UserSession.getInstance().getPreferences().setExpiredIn(refreshData.expires_in)
            }
            // An empty reactId means remove the user's reaction; any other value adds that
            // reaction.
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
            // The error text is e.message as a string, so an exception without a message gives the
            // text "null".
            return StatusResult(false,"",
                ErrorData("", e.message.toString()))
        }
    }

    suspend fun sharePost(postId: String): StatusResult {
        try{
            // Same expiry rule as in sendReaction: refresh only when a token exists and its expiry
            // in seconds is earlier than now.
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
     * Returns an empty list on any failure.
     */
    suspend fun getMapDistricts(): List<Any> {
        try{
            return reqApi.getMapDistricts(RetrofitClient.clientId)
        }
        catch (e: Exception) {
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            return listOf()
        }
    }

    suspend fun getMaps(): List<Any> {
        try{
            return reqApi.getMaps(RetrofitClient.clientId)
        }
        catch (e: Exception) {
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            return listOf()
        }
    }

    /**
     * Declared nullable, but this body never returns null.
     */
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
     * cont is handed to both listeners. The completion listener receives remoteConfig as well, so
     * it reads the activated values. The failure listener handles a failed fetchAndActivate.
     */
    suspend fun fetchRemoteConfig() = suspendCoroutine<AdsDensityRemoteConfigVariant> {cont->
        try{
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(RemoteConfigListener(remoteConfig,cont))
                .addOnFailureListener(ContinuationFailureListener(cont))
        }
        catch (e: Exception){
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            AdsDensityRemoteConfigVariant()
        }
    }

    /**
     * type may be null and is passed to the banner request unchanged. On any failure, including a
     * failed token refresh, the result is an empty list.
     */
    suspend fun getCarouselData(type: Int?, maxDate: String) : List<Any>{
        try{
            // Same expiry-in-seconds check as in sendReaction, done before the banner request.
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
     * There is no try here. An exception from refreshTokenIfNeed or from the request goes straight
     * to the caller, unlike the members that return fallbacks.
     */
    suspend fun getVideoCategories() = run {
        refreshTokenIfNeed()
        reqApi.getVideoCategories()
    }

    suspend fun getColumnists() : List<Any>{
        try{
            return reqApi.getColumnists()
        }
        catch (e: Exception) {
            e.printStackTrace()
            Analytics.getInstance().log(e.toString())
            return listOf()
        }
    }
    override suspend fun getDetail(uid: String) = requestMap {
        reqApi.getDetail(uid)
    }

    /**
     * Sends the stored access token and the app id. The password is passed as given, alongside the
     * new address and the verification code.
     */
    override suspend fun modifyUserEmail(password: String, data: String, verificationCode: String) = requestMap {
        reqApi.modifyUserEmail((preferences as AppPreferences).getAccessToken(), DeviceUtil.getAppId(), password, data, verificationCode)
    }


    suspend fun getDetailAddCate(category: String, uId: Int) = requestMap {
        reqApi.getDetailAddCate(category,preferences.getAccessToken(), RetrofitClient.clientId,uId)
    }
    override suspend fun postBookMark(
        pageType: String,
        accessToken: String,
        id: String,
        checkPush: String
    ) = requestMap {
        reqApi.postBookMark(pageType, checkPush, accessToken, RetrofitClient.clientId,id)
    }

    override suspend fun getDigitalCover() = requestMap {
        reqApi.getDigitalCover(RetrofitClient.appType)
    }

    override suspend fun postComment(
        body: String,
        slug: String,
        accessToken: String
    ) = requestMap {
        reqApi.postComment(body, slug, RetrofitClient.clientId, accessToken )
    }

    override suspend fun getEventDetail(eventId: String) = requestMap {
        reqApi.getEventDetail(((preferences as AppPreferences).getAccessToken()), DeviceUtil.getAppId(), eventId)
    }

    override suspend fun getFavorBgInfo() = requestMap {
        reqApi.getFavorBgInfo(RetrofitClient.appType, RetrofitClient.clientId)
    }

    override suspend fun postRequestVerificationCode(
        email: String,
        nmgId: String,
        secretKey: String
    ) = requestMap {
        reqApi.postRequestVerificationCode(email, nmgId, secretKey, RetrofitClient.clientId)
    }

    override suspend fun getFavorOptions() = requestList {
        reqApi.getFavorOptions(RetrofitClient.clientId, RetrofitClient.appType, "")
    }

    /**
     * auto_login is nullable and is forwarded unchanged; no default is applied here.
     */
    override suspend fun postVerificationCode(
        code: String,
        email: String,
        password: String,
        deviceId: String,
        auto_login: Boolean?
    ) = requestMap() {
        reqApi.postVerificationCode(RetrofitClient.clientId,code, email, password, deviceId, auto_login)
    }

    override suspend fun getFloatingActionConfigurations(type: String) = requestList {
        reqApi.getFloatingActionConfigurations(RetrofitClient.appType, type)
    }

    override suspend fun postWishProduct(articleId: Int, email: String) = requestMap {
        reqApi.postWishProduct(
            RetrofitClient.clientId,
            articleId,
            email
        )
    }

    override suspend fun getHomeHotProductList() = request {
        reqApi.getHomeHotProductList(RetrofitClient.clientId, 0, 4, 1)
    }

    override suspend fun refreshToken(
        refreshToken: String,
        clientId: String,
        secretId: String
    ) = requestMap() {
        reqApi.refreshToken(refreshToken, clientId, secretId)
    }

    override suspend fun getHotArticles() = requestList{
        reqApi.getHotArticles(RetrofitClient.clientId, 1, 10, (preferences as AppPreferences).getAccessToken(), DeviceUtil.getAppId())
    }

    /**
     * Refreshes only when the access token and the refresh token are both non-empty and the stored
     * expiry, in epoch seconds, is earlier than now. If either token is missing, nothing is sent.
     * Exceptions from the refresh call are not caught here.
     */
    suspend fun refreshTokenIfNeed() {
        val accessToken = (preferences as AppPreferences).getAccessToken2()
        val refreshToken = (preferences as AppPreferences).getRefreshToken2()
        val expiredIn = (preferences as AppPreferences).getExpiredIn2()
        if (!accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty() &&
            expiredIn < (System.currentTimeMillis() / 1000)
        ) {
            // The current access token goes with the refresh token. The new token is stored with
            // "Bearer " in front, and the new expiry replaces the old one.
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
        reqApi.getHotKeywords(RetrofitClient.clientId, 30 , "zh", "subscription")

    }

    override suspend fun relatedPushToken(oldToken: String, newToken: String) = requestMap {
        reqApi.relatedPushToken(
            RetrofitClient.clientId,
            oldToken,
            newToken
        )
    }

    override suspend fun getDaldaTixPopupFlag(needAds : Boolean) = requestMap{
        reqApi.getDaldaTixPopupFlag(
            RetrofitClient.appType,
            (preferences as AppPreferences).getAccessToken(),
            DeviceUtil.getAppId(),
            needAds
            )
    }

    override suspend fun getInAppLink(linkType: String, id : String) = requestMap{
        reqApi.getInAppLink(
            linkType, id, RetrofitClient.clientId
        )
    }

    override suspend fun getInitInfo() = requestMap {
        reqApi.getInitInfo(RetrofitClient.clientId, RetrofitClient.appType, "")
    }


    override suspend fun getDaldatixHomePageData() = requestMap {
        daldatixApi.getDaldatixHomePageNews((preferences as AppPreferences).getAccessToken())
    }

    override suspend fun signup(
        origin: String,
        accessToken: String,
        userIdByOrigin: String?,
        privacyStatus: Boolean
    ) = requestMap {
        reqApi.signup(
            RetrofitClient.clientId,
            origin, accessToken, userIdByOrigin, privacyStatus
        )
    }

    override suspend fun getDaldatixIntroHtml() = requestMap{
        daldatixApi.getDaldatixIntroHtml((preferences as AppPreferences).getLanguage(), RetrofitClient.appType)
    }

    override suspend fun updatePushEnabled(pushEnabled: String, pushStatus: Boolean) = requestMap {
        reqApi.updatePushEnabled(
            RetrofitClient.clientId,
            pushEnabled,pushStatus
        )
    }

    override suspend fun getDaldatixRecordData(lastId: Int) = requestMap{
        daldatixApi.getDaldatixRecordData((preferences as AppPreferences).getAccessToken(), lastId, 20, RetrofitClient.appType)
    }
    override suspend fun uploadAvator(comment: String, mediaType: String) = requestMap{
        daldatixApi.uploadAvatar((preferences as AppPreferences).getAccessToken(), comment, mediaType)
    }

    override suspend fun getDaldatixUserProfile() = requestMap{
        daldatixApi.getDaldatixUserProfile((preferences as AppPreferences).getAccessToken(), RetrofitClient.appType)
    }
    override suspend fun uploadProfile(introduction: String, nickName: String) = requestMap {
        daldatixApi.uploadProfile((preferences as AppPreferences).getAccessToken(), introduction, nickName)
    }

    override suspend fun getItrialerUserList(lastId: Int, limit: Int) = requestMap {
        daldatixApi.getItrialerUserList((preferences as AppPreferences).getAccessToken(), lastId, limit)
    }
    override suspend fun warrantDaldatixMember() = requestMap{
        daldatixApi.warrantDaldatixMember((preferences as AppPreferences).getAccessToken(), RetrofitClient.appType)
    }

    override suspend fun getKolUserReviews(
        isTraditionalChineseVariety: String,
        isDefaultAvatar: Boolean,
        page: Int,
        limit: Int
    ) = requestMap{
        reqApi.getKolUserReviews(
            isTraditionalChineseVariety,
            isDefaultAvatar,
            page, limit, RetrofitClient.clientId
        )
    }

    override suspend fun getLatestReviews() = request {
        reqApi.getLatestReviews(RetrofitClient.clientId)
    }

    override suspend fun getMagazineDetail(magazineId: Int) = requestMap {
        reqApi.getMagazineDetail(magazineId, RetrofitClient.clientId,preferences.getAccessToken())
    }

    override suspend fun getMagazineList() = requestList {
        reqApi.getMagazineList(RetrofitClient.clientId,preferences.getAccessToken())
    }

    override suspend fun getNews(
        id: Int,
        pageNumber: Int,
        mainCategory: String,
        closeToHighPrice: Int,
        closeToLowPrice: Int,
        pageSize: Int,
        deadline: String
    ) = request {
        reqApi.getNews(
            id,
            pageNumber,
            mainCategory,
            closeToHighPrice,
            closeToLowPrice,
            pageSize,
            deadline,
            RetrofitClient.clientId
        )
    }

    override suspend fun getNextArticle(pageAction: String, categoryId: String, postId: Int) = requestMap {
        reqApi.getNextArticle(pageAction, categoryId, postId, RetrofitClient.clientId)
    }

    override suspend fun getOnboardingPopupConfigurations(type: String) = requestList {
        reqApi.getOnboardingPopupConfigurations(RetrofitClient.appType, type)
    }

    override suspend fun getPlayList() = requestMap {
        reqApi.getPlayList( RetrofitClient.clientId,  (preferences as AppPreferences).getAccessToken())
    }


    override suspend fun getPostsByWPCategory(page: Int, categories: String, perPage: Int) = request  {
        reqApi.getPostsByWPCategory(page, categories, perPage)
    }

    /**
     * Both the Prebid demand request and the later Google load use the same request, built with a
     * 6000 ms HTTP timeout.
     */
    override fun loadInterstitialAd(context: Context, callback: InterstitialAdLoadListener) {
        val timeoutAdRequest = AdRequestFactory.buildAdRequest().setHttpTimeoutMillis(6000).build()
        val intersitialAdUnitId = context.resources.getString(R.string.prebid_adunit_interstitial2)

        // Only builds the Google load as a lambda; no ad is requested on this line.
        val adManagerInterstitialAdRequest =  adManagerInterstitialAdRequest(context = context, googleAdUnitIdRes = R.string.ad_unit_id_interstitial_2,timeoutAdRequest, callback)
        // Prebid stuff:
        val interstitialAdUnit: AdUnit = InterstitialAdUnit(intersitialAdUnitId, EnumSet.of(AdFormat.INTERSTITIAL))
        interstitialAdUnit.a.t = AdPosition.FULLSCREEN

        val adSize = AdSize(80, 60)
        interstitialAdUnit.a.r = adSize

        // The Google load runs only when PrebidDemandListener invokes the lambda it was given, so
        // the Google request waits until the Prebid demand step is done.
        val listener2 = PrebidDemandListener( adManagerInterstitialAdRequest)

        interstitialAdUnit.a(timeoutAdRequest, listener2)
    }

    /**
     * Returns a function rather than loading. Each time it is called it starts a new
     * InterstitialAd.load with the given ad unit and request. Both callbacks are forwarded to
     * callback without change.
     */
    private fun adManagerInterstitialAdRequest(
        context: Context,
        googleAdUnitIdRes: Int,
        adRequest: AdRequest,
        callback: InterstitialAdLoadListener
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
        reqApi.getProductDetail(RetrofitClient.clientId,  productId)
    }

    override suspend fun addUserOptions(articleId: String? , emailAddress: String) = requestMap {
        reqApi.addUserOptions(RetrofitClient.clientId, articleId, emailAddress)
    }

    override suspend fun getProductOtherComments(
        product_id: Int?,
        page: Int
    ) = requestMap {
        reqApi.getProductOtherComments(
            product_id,
            page,
            9,
            RetrofitClient.clientId
        )
    }

    /**
     * Builds its request with AdRequest.Builder directly rather than AdRequestFactory, with the
     * same 6000 ms HTTP timeout as the interstitial. It loads in portrait orientation only.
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
        reqApi.getProductReviews(
            product_id,
            page,
            3,
            RetrofitClient.clientId
        )
    }

    override suspend fun checkEmail(email: String) = requestMap{
        reqApi.checkEmail(RetrofitClient.clientId, email)
    }

    override suspend fun getProductsByCategory(
        category_id: String,
        page: Int,
        per_page: Int
    ) = requestMap {
        reqApi.getProductsByCategory(category_id, page, per_page, RetrofitClient.clientId)
    }

    /**
     * Returns false in three cases: when no access token is stored, when the check refuses access,
     * and when anything throws, including the token refresh. A true result comes only from the
     * server's result field.
     */
    override suspend fun checkMediaceAllow(newsIdList: List<Any>): Boolean {
        try {
            return if(!UserSession.getInstance().getPreferences().getAccessToken2().isNullOrEmpty()){
                // Here only expiry is checked, because the outer branch already requires a
                // non-empty access token. A null refresh token makes the !! throw, and the catch
                // then gives false.
                if (UserSession.getInstance().getPreferences().getExpiredIn2() < (System.currentTimeMillis() / 1000)) {
                    val refreshData =
                        RetrofitClient.reqApi.refreshToken(
                            UserSession.getInstance().getPreferences().getAccessToken2()!!,
                            RetrofitClient.clientId, UserSession.getInstance().getPreferences().getRefreshToken2()!!
                        )
                    UserSession.getInstance().getPreferences().setAccessToken("Bearer " + refreshData.access_token)
                    UserSession.getInstance().getPreferences().setExpiredIn(refreshData.expires_in)
                }
                // This return leaves the function directly with the server's answer. The request
                // asks for VIEW access on the listed wp_article ids for this user's id and email.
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
            return  false
        }
    }

    override suspend fun getProductsByTag(
        tag_id: String,
        page: Int,
        per_page: Int
    ) = requestMap {
        reqApi.getProductsByTag(tag_id, page, per_page, RetrofitClient.clientId)
    }

    /**
     * Same rules as checkMediaceAllow, but the resource ids are null and the type is "e_mag", so
     * the check covers the e-magazine as a whole rather than specific articles.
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
        reqApi.getPurchaseHistory(page, 10,RetrofitClient.clientId)
    }

    override suspend fun delBookMark(
        pageType: String,
        accessToken: String,
        id: String,
        checkPush: String
    ) = requestMap{
        reqApi.delBookMark(pageType, checkPush, accessToken, RetrofitClient.clientId,id)
    }


    override suspend fun getRelatedReviews(articleId: Int) = request{
        reqApi.getRelatedReviews(articleId, RetrofitClient.clientId)
    }

    /**
     * Marks the account inactive using only the client id. If a token refresh is due it runs
     * first, and a refresh failure returns a failure StatusResult without making the call.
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
        reqApi.getReviewDetail(RetrofitClient.clientId, articleId)
    }

    override suspend fun forgetPwd(sendTo: String) = requestMap {
        reqApi.forgetPwd(sendTo, RetrofitClient.clientId)
    }

    override suspend fun getReviewsByTag(
        tagId: String,
        page: Int,
        perPage: Int
    ) = requestMap {
        reqApi.getReviewsByTag(tagId, page, perPage, RetrofitClient.clientId)
    }

    override suspend fun generateUserId(nmgId: String) = requestMap{
        reqApi.generateUserId(
            nmgId,
            RetrofitClient.clientId
        )
    }

    override suspend fun getRewardDetail(id : String) = request{
        (reqApi.getRewardDetail(id, RetrofitClient.clientId))
    }

    override suspend fun getSubscriptionProducts() = requestList {
        reqApi.getSubscriptionProducts(RetrofitClient.clientId, RetrofitClient.appType)
    }

    override suspend fun getAdData(adUnitId: String) = requestMap{
        reqApi.getAdData(adUnitId, RetrofitClient.clientId)
    }

    override suspend fun getSuggestions(type: String) = requestList{
        reqApi.getSuggestions(RetrofitClient.clientId, type)
    }

    override suspend fun getTVVideoDetail(video_id: String) = requestMap{
        reqApi.getTVVideoDetail(RetrofitClient.clientId, RetrofitClient.appType, video_id)
    }

    /**
     * Page 0 with Int.MAX_VALUE per page asks for every bookmark of postType in one request.
     */
    override suspend fun getBookMarkList(postType : String) = request{
        reqApi.getBookMarkList(postType,RetrofitClient.clientId, 0, Int.MAX_VALUE )
    }
    override suspend fun getTVVideosList(pageSize: String, page: String, type: String, q: String, order: String) = requestMap{
        reqApi.getTVVideosList(RetrofitClient.appType, pageSize, page, type, q, order)
    }
    override suspend fun getUserInfo(accessToken: String, nmgId: String) = requestMap{
        reqApi.getUserInfo(accessToken, nmgId, RetrofitClient.clientId)
    }

    override suspend fun getCategories() = request{
        reqApi.getCategories(RetrofitClient.clientId)
    }

    override suspend fun getVideoById(id: String) = requestMap{
        reqApi.getVideoById(id, RetrofitClient.clientId)
    }

    override suspend fun getCategoriesWithBubbles() = request{
        reqApi.getCategoriesWithBubbles(
            RetrofitClient.clientId,
        )
    }

    /**
     * The arguments are swapped relative to this method's signature: pageSize goes first, then i.
     */
    override suspend fun getVideoByPlayList(i: Int, pageSize: Int) = request{
        reqApi.getVideoByPlayList(pageSize, i)
    }

    override suspend fun getCategoryBubbles() = requestList{
        reqApi.getCategoryBubbles(RetrofitClient.clientId)
    }

    override suspend fun getVideos(categoryId: Int, pageSize: Int) = request{
        reqApi.getVideos(categoryId, pageSize)
    }

    /**
     * The comment type is always "video"; only the id varies.
     */
    override suspend fun getComments(id: String) = request{
        reqApi.getComments(type = "video",id = id)
    }

    override suspend fun loginWithEmail(typeId: String, email: String, password: String) = requestMap{
        reqApi.loginWithEmail(RetrofitClient.clientId, typeId, email, password)
    }

    override suspend fun getCommonMemberReviews(tagId: String, page: Int, perPage: Int) = requestMap{
        reqApi.getCommonMemberReviews(tagId, page, perPage, RetrofitClient.clientId)
    }

    override suspend fun loginWithSocial(typeId: String, socialType: String, accessToken: String) = requestMap {
        reqApi.loginWithSocial(RetrofitClient.clientId,typeId, socialType, accessToken)
    }

    override suspend fun getCommonMemberUserProfile(id: String) = requestMap {
        reqApi.getCommonMemberUserProfile(RetrofitClient.clientId, id)
    }

    override suspend fun logout(accessToken: String, deviceId: String, deviceType: String) = requestMap{
        reqApi.logout(RetrofitClient.clientId, accessToken, deviceId, deviceType)
    }

    override suspend fun getDeepLink(url: String) = requestMap{
        reqApi.getDeepLink(RetrofitClient.clientId, url)
    }

    override suspend fun modifyPwd(
        oldPassword: String,
        accessToken: String,
        password: String,
        repeatPassword: String
    ) = requestMap {
        reqApi.modifyPwd(oldPassword, accessToken, password, repeatPassword, RetrofitClient.clientId)
    }
}
