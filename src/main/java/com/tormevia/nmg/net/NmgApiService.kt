/*
 * Declares the remote calls the app makes, grouped by area: news and video, bookmarks and
 * interests, account and login, magazines and subscriptions, and the trial platform. Every data
 * call is a suspend function returning a parsed model, so it can only be called from a coroutine
 * or another suspend function. The two ad loaders are plain functions that answer through the ad
 * library's load callbacks. Paged lists follow three schemes by area: an offset, a page number
 * with an optional page size, or the last id seen. Lists come wrapped in ResponseData or PageData,
 * or bare, as each signature states.
 */
package com.tormevia.nmg.net

import android.content.Context
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tormevia.nmg.journey.dto.VideoDetailDTO
import com.tormevia.nmg.journey.dto.VideosListDataDTO
import com.tormevia.nmg.model.AdData
import com.tormevia.nmg.model.Bubble
import com.tormevia.nmg.model.CarouselData
import com.tormevia.nmg.model.CategoriesWithBubblesData
import com.tormevia.nmg.model.CategoryData
import com.tormevia.nmg.model.CommentInfo
import com.tormevia.nmg.model.DeepLinkResponse
import com.tormevia.nmg.model.DetailData
import com.tormevia.nmg.model.DigitalCoverModel
import com.tormevia.nmg.model.FavorBgInfo
import com.tormevia.nmg.model.HotArticle
import com.tormevia.nmg.model.HotKeyword
import com.tormevia.nmg.model.InitInfo
import com.tormevia.nmg.model.LoginResult
import com.tormevia.nmg.model.MixtureData
import com.tormevia.nmg.model.NMGInAppLinkData
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.OnboardingPopupConfiguration
import com.tormevia.nmg.model.PlayListWrapper
import com.tormevia.nmg.model.ResponseData
import com.tormevia.nmg.model.StatusResult
import com.tormevia.nmg.model.UserIdInfo
import com.tormevia.nmg.model.UserInfo
import com.tormevia.nmg.model.VerificationState
import com.tormevia.nmg.model.VerificationStatus
import com.tormevia.nmg.model.VideoData
import com.tormevia.nmg.model.daldatix.DaldaTixPopupFlagResult
import com.tormevia.nmg.model.daldatix.DaldatixEventDetail
import com.tormevia.nmg.model.daldatix.DaldatixHomePageData
import com.tormevia.nmg.model.daldatix.DaldatixHotProductData
import com.tormevia.nmg.model.daldatix.DaldatixIntroDescData
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData
import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail
import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData
import com.tormevia.nmg.model.daldatix.DaldatixProductDetail
import com.tormevia.nmg.model.daldatix.DaldatixReviewDetail
import com.tormevia.nmg.model.daldatix.DaldatixRewardDetail
import com.tormevia.nmg.model.daldatix.DaldatixUserProfile
import com.tormevia.nmg.model.daldatix.ITrialer
import com.tormevia.nmg.model.daldatix.PageData
import com.tormevia.nmg.model.daldatix.RecordData
import com.tormevia.nmg.model.daldatix.RelateProduct
import com.tormevia.nmg.model.floatingaction.FloatingActionConfiguration
import com.tormevia.nmg.model.magazine.MagazineDetail
import com.tormevia.nmg.model.magazine.MagazineItem
import com.tormevia.nmg.model.subscrpition.History

/**
 * What the app asks of its servers (news, accounts, the trial platform, the paywall) and of the
 * ad network, as the screens and view models call it. RepositoryImp answers it.
 */
interface NmgApiService {
    // News, videos and the home page
    suspend fun getInitInfo(): InitInfo
    /**
     * Categories come in three shapes: this plain list in ResponseData, a wrapped list pairing
     * categories with bubbles, and the bubbles alone as a bare list.
     */
    suspend fun getCategories(): ResponseData<List<CategoryData>>
    suspend fun getCategoriesWithBubbles(): ResponseData<List<CategoriesWithBubblesData>>
    suspend fun getCategoryBubbles(): List<Bubble>
    /**
     * The only-paid, has-video and skip-video switches are Ints, not Booleans; from and author may
     * be null, and paging is by offset.
     */
    suspend fun getNews(filterId: Int, offset: Int, from: String?, onlyPaid: Int, hasVideo: Int, skipVideo: Int, author: String?): ResponseData<List<NewsData>>
    /**
     * This overload shares the name of the one above, so calls are told apart only by argument
     * count and types.
     */
    suspend fun getNews(hasVideo: Int, skipVideo: Int): ResponseData<List<NewsData>>
    /**
     * The category id is a String here, unlike the Int filterId of getNews.
     */
    suspend fun getPostsByWPCategory(pageSize: Int, categoryId: String, offset: Int): ResponseData<List<NewsData>>
    suspend fun getDetail(uid: String): DetailData
    suspend fun getNextArticle(detailId: String, deviceToken: String, filterId: Int): NewsDetail
    /**
     * itemType defaults to "video". Kotlin applies this interface's default to every override, and
     * an override may not declare its own, so changing it here changes it for all callers.
     */
    suspend fun getComments(id: String, itemType: String = "video"): ResponseData<List<CommentInfo>>
    /**
     * Unlike getComments, itemType has no default here and must always be passed.
     */
    suspend fun postComment(id: String, message: String, itemType: String): StatusResult
    suspend fun getDigitalCover(): DigitalCoverModel
    /**
     * type may be null; maxDate is a String, so its format is settled by the caller and the
     * implementation, not by this signature.
     */
    suspend fun getCarouselData(type: Int?, maxDate: String): List<CarouselData>
    /**
     * Both configuration calls take their type as a String and return bare lists, not
     * ResponseData.
     */
    suspend fun getFloatingActionConfigurations(type: String): List<FloatingActionConfiguration>
    suspend fun getOnboardingPopupConfigurations(type: String): List<OnboardingPopupConfiguration>
    suspend fun getHotArticles(): List<HotArticle>
    suspend fun getHotKeywords(): List<HotKeyword>
    /**
     * Suggestions use the same HotKeyword model as getHotKeywords.
     */
    suspend fun getSuggestions(keyword: String): List<HotKeyword>
    suspend fun getInAppLink(pushLinkUrl: String, userToken: String): NMGInAppLinkData
    suspend fun getDeepLink(url: String): DeepLinkResponse
    suspend fun getPlayList(): PlayListWrapper
    suspend fun getVideos(categoryId: Int, offset: Int): ResponseData<List<VideoData>>
    suspend fun getVideoById(id: String): VideoData
    suspend fun getVideoByPlayList(i: Int, pageSize: Int): ResponseData<List<VideoData>>
    suspend fun getTVVideoDetail(video_id: String): VideoDetailDTO
    /**
     * Every argument is a String, page and page size included; type, q and order may be null.
     */
    suspend fun getTVVideosList(pageSize: String, page: String, type: String?, q: String?, order: String?): ResponseData<List<VideosListDataDTO>>
    suspend fun getAdData(section: String): AdData

    // Bookmarks and interests
    suspend fun postBookMark(accessToken: String, deviceToken: String, id: String, itemType: String): StatusResult
    /**
     * Removal takes the same four arguments as postBookMark, so it also needs both tokens and the
     * item's type.
     */
    suspend fun delBookMark(accessToken: String, deviceToken: String, id: String, itemType: String): StatusResult
    /**
     * The list holds mixed item kinds as MixtureData and needs only the access token.
     */
    suspend fun getBookMarkList(accessToken: String): ResponseData<List<MixtureData>>
    suspend fun getFavorOptions(): List<CategoryData>
    suspend fun getFavorBgInfo(): FavorBgInfo
    /**
     * favorIds is a single String, not a list, so any joining of several ids has to happen before
     * the call.
     */
    suspend fun addUserOptions(userId: String, favorIds: String): StatusResult

    // Device, account and login
    suspend fun generateUserId(deviceToken: String): UserIdInfo
    suspend fun relatedPushToken(deviceToken: String, pushToken: String): StatusResult
    /**
     * Returns the same LoginResult model as the login, sign-up and verification calls.
     */
    suspend fun refreshToken(accessToken: String, clientId: String, refreshToken: String): LoginResult
    suspend fun loginWithEmail(deviceToken: String, email: String, password: String): LoginResult
    suspend fun loginWithSocial(deviceToken: String, socialType: String, accessToken: String): LoginResult
    /**
     * auto_login is a nullable Boolean, so it may be left unset as well as true or false.
     */
    suspend fun postVerificationCode(code: String, email: String, password: String, deviceId: String, auto_login: Boolean?): LoginResult
    /**
     * targetAccount and countryCode may be null.
     */
    suspend fun postRequestVerificationCode(type: String, targetAccount: String?, countryCode: String?): VerificationStatus
    /**
     * persistent is a required Boolean, unlike the nullable auto_login above.
     */
    suspend fun signup(deviceToken: String, email: String, pwd: String, persistent: Boolean): LoginResult
    suspend fun checkEmail(email: String): VerificationState
    suspend fun forgetPwd(sendTo: String): StatusResult
    suspend fun modifyPwd(userId: String, accessToken: String, oldPassword: String, password: String): StatusResult
    suspend fun modifyUserEmail(password: String, data: String, verificationCode: String): StatusResult
    /**
     * accessToken defaults to an empty String, and as with getComments that default holds for
     * every implementation.
     */
    suspend fun getUserInfo(userId: String, accessToken: String = ""): UserInfo
    suspend fun updatePushEnabled(userId: String, pushStatus: Boolean): StatusResult
    suspend fun uploadAvator(comment: String, mediaType: String): StatusResult
    suspend fun uploadProfile(introduction: String, nickName: String): StatusResult
    /**
     * Logout needs the access token, device id and refresh token together.
     */
    suspend fun logout(accessToken: String, deviceId: String, refreshToken: String): StatusResult
    suspend fun deleteUser(): StatusResult

    // Magazines, subscriptions and the paywall
    suspend fun getMagazineList(): List<MagazineItem>
    /**
     * The returned MagazineDetail's page list may be null.
     */
    suspend fun getMagazineDetail(magazineId: Int): MagazineDetail
    /**
     * Products come back as bare Strings.
     */
    suspend fun getSubscriptionProducts(): List<String>
    /**
     * Purchase history pages by page number and comes wrapped in ResponseData.
     */
    suspend fun getPurchaseHistory(page: Int): ResponseData<List<History>>
    /**
     * Returns one Boolean for the whole list of ids, not one per id.
     */
    suspend fun checkMediaceAllow(newsIdList: List<String>): Boolean
    suspend fun checkMediaceEMagazine(): Boolean

    // The trial platform
    suspend fun getDaldatixPopupFlag(needAds: Boolean): DaldaTixPopupFlagResult
    suspend fun warrantDaldatixMember(): StatusResult
    suspend fun getDaldatixHomePageData(): DaldatixHomePageData
    suspend fun getHomeHotProductList(): ResponseData<List<DaldatixHotProductData>>
    suspend fun getLatestReviews(): ResponseData<List<DaldatixKolUserReviewData>>
    suspend fun getDaldatixIntroHtml(): DaldatixIntroDescData
    /**
     * Records and trialer users page by the last id seen rather than by page number;
     * getItrialerUserList also takes a limit.
     */
    suspend fun getDaldatixRecordData(lastId: Int): PageData<RecordData>
    suspend fun getDaldatixUserProfile(): DaldatixUserProfile
    suspend fun getItrialerUserList(lastId: Int, limit: Int): PageData<ITrialer>
    /**
     * isRefresh is passed alongside page and pageSize.
     */
    suspend fun getKolUserReviews(query: String, isRefresh: Boolean, page: Int, pageSize: Int): PageData<DaldatixKolUserReviewData>
    /**
     * Product detail is keyed by a String id, while the review and comment calls below take a
     * nullable Int product_id.
     */
    suspend fun getProductDetail(productId: String): ResponseData<DaldatixProductDetail>
    suspend fun getProductReviews(product_id: Int?, page: Int): PageData<DaldatixKolUserReviewData>
    suspend fun getProductOtherComments(product_id: Int?, page: Int): PageData<DaldatixMemberReviewData>
    /**
     * Category and tag listings share the page and per_page scheme and both return RelateProduct
     * pages.
     */
    suspend fun getProductsByCategory(category_id: String, page: Int, per_page: Int): PageData<RelateProduct>
    suspend fun getProductsByTag(tag_id: String, page: Int, per_page: Int): PageData<RelateProduct>
    /**
     * articleId is an Int here and in getRelatedReviews but a String in getReviewDetail.
     */
    suspend fun postWishProduct(articleId: Int, email: String): StatusResult
    suspend fun getEventDetail(eventId: String): DaldatixEventDetail
    suspend fun getReviewDetail(articleId: String): ResponseData<DaldatixReviewDetail>
    suspend fun getRelatedReviews(articleId: Int): ResponseData<List<DaldatixKolUserReviewData>>
    suspend fun getReviewsByTag(tagId: String, page: Int, perPage: Int): PageData<DaldatixKolUserReviewData>
    suspend fun getRewardDetail(id: String): ResponseData<DaldatixRewardDetail>
    suspend fun getCommonMemberUserProfile(id: String): DaldatixMemberProfileDetail
    suspend fun getCommonMemberReviews(tagId: String, page: Int, perPage: Int): PageData<DaldatixMemberReviewData>

    // Ads
    fun loadInterstitialAd(context: Context, callback: InterstitialAdLoadCallback)
    /**
     * Neither ad loader is suspend; each needs a Context and reports the loaded ad or the failure
     * through its callback.
     */
    fun loadAppOpenAd(context: Context, callback: AppOpenAd.AppOpenAdLoadCallback)
}
