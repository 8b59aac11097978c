package com.tormevia.nmg.model

import com.tormevia.nmg.model.magazine.DownloadState
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The app's EventBus events. Screens post them and the tab host, lists and detail pages
 * subscribe by event class.
 */
class NmgMessageEvent {

    // Login and account
    class LoginSuccess(val isRegistered: Boolean) {
        constructor() : this(false)
    }
    class LoginOut
    class AccountDeleted
    class finishLoginActivity
    class MediaceSubscribeSuccess
    class SubscriptionSuccessEvent

    // Tab host: pages to open, bottom bar, home tab
    class OpenHomePage
    class OpenPreviousPage
    class OpenCollectPage
    class OpenConsumePage
    class OpenDaldaTixPage
    class OpenMagazinePage
    class OpenPaidZonePage
    class OpenTVTab
    class OpenMapPage(val params: NMGInAppLinkParams?)

    /**
     * Opens the search tab with a keyword. The four-argument constructor is the one the Java
     * callers use: it is Kotlin's default-argument form, where bit 2 of mask leaves focusInput
     * at its default.
     */
    class OpenSearchPage(val keyword: String?, val focusInput: Boolean) {
        constructor(keyword: String?) : this(keyword, false)
        constructor(keyword: String?, focusInput: Boolean, mask: Int, marker: DefaultConstructorMarker?) :
                this(keyword, if (mask and 2 != 0) false else focusInput)
    }
    class CloseActivityFromSearchPage
    class refreshSearchData
    class GoToPage
    class HomePageInteracted
    class HomeTabSwitch(val position: Int)
    class ChangeStyle(val style: String)

    /**
     * Shows or hides the bottom bar, animated unless said otherwise. The four-argument
     * constructor is the Java callers' default-argument form (bit 2 of mask: animate defaulted).
     */
    class UpdateBottomBarVisible(val visible: Boolean, val animate: Boolean) {
        constructor(visible: Boolean, animate: Boolean, mask: Int, marker: DefaultConstructorMarker?) :
                this(visible, if (mask and 2 != 0) true else animate)
    }

    // Trial (DaldaTix) pages
    class DaldaTixPageReset
    class ConsumeGuideReload
    class OpenDALDATIXEvent(val slug: String?)
    class OpenDALDATIXOthers(val slug: String?)
    class OpenDALDATIXProduct(val slug: String?)
    class OpenDALDATIXProductsCategory(val categoryId: String, val categoryName: String)
    class OpenDALDATIXProductsTag(val tag: String?)
    class OpenDALDATIXReview(val slug: String?)
    class OpenDALDATIXReward(val slug: String?)
    class OpenITRIALKOL(val userId: String)

    // Articles, bookmarks, reactions, shares
    class refreshDetailData
    class AddCollect(val detailId: Int, val type: String)
    class RemoveCollect(val detailId: Int, val type: String)
    class RefreshCollectPage
    class ReactionEvent(val detailId: Int, val emotion: String?)
    class ShareAppCompleted(val newsDataId: String, val packageName: String)
    class ArticleScrolled(val scrollProgress: Float, val contentWidth: Int, val contentHeight: Int)
    class ArticleScrollToChangeArticle(val newsDetail: NewsDetail?)
    class FinishLoadSecondArticle(val newsDetail: NewsDetail?)
    class CurrentArticleInDetailPage(val newsDetail: NewsDetail?)
    class InAppLinkResponse(val url: String, val data: NMGInAppLinkData)
    class AddInterest(val data: CategoryData)
    class PlusInterest(val data: CategoryData)

    // Home extras, push, ads, magazines
    /**
     * Asks the home carousel banner to reload. The banners read the type it is for as
     * RefreshCarouselBanner.type, beside CarouselBannerView.
     */
    class RefreshCarouselBanner
    class RefreshDigitalCover
    class ReceivedNewPushMessage
    class Interstitial2ndTriggerd(val tagName: String?, val tags: List<*>?)
    class DownloadUpdateEvent(val taskId: String, val state: DownloadState)
    class CatalogueSelectEvent(val index: Int)
    class CacheClean
}
