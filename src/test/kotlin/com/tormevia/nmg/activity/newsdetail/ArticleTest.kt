/*
 * Drives the article screen under Robolectric against the seed backend. Each test opens an article
 * by share id through the app's opener, builds the started NewsDetailActivity and polls with
 * waitFor until the expected text, view or web content appears. Views are found by walking the
 * window's view tree, and backend state such as bookmark and reaction count is read back by
 * calling the repository directly. Tests that need a signed-in reader call logIn before opening
 * the article, and every opened screen is torn down after each test.
 */
package com.tormevia.nmg.activity.newsdetail

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.sessions.e0_2
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.tormevia.nmg.adapter.JsBridge
import com.tormevia.nmg.account.AccountTestSteps.logIn
import com.tormevia.nmg.account.AccountTestSteps.idle
import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.tap
import com.tormevia.nmg.account.AccountTestSteps.toastAfter
import com.tormevia.nmg.account.AccountTestSteps.type
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import com.tormevia.nmg.activity.ImageGalleryActivity
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.TagListActivity
import com.tormevia.nmg.activity.vp
import com.tormevia.nmg.adapter.NewsDetailAdapter
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.widget.DetailWebview
import com.tormevia.nmg.widget.YoutubeView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowWebView

/** Reading an article: opened as a feed tap or a link opens it, then bookmarked, reacted to and commented on. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Filled by openArticle and walked by closeArticles after each test.
     */
    private val opened = mutableListOf<ActivityController<NewsDetailActivity>>()

    /** Closes the articles the test opened, so that no late answer of theirs reaches the next test. */
    @After
    fun closeArticles() = opened.forEach { it.pause().stop().destroy() }

    /** Opens the article through the app's opener, as a tap in a list or a link does. */
    private fun openArticle(shareId: String): NewsDetailActivity {
        // Whatever this call starts is read back below as the application's next started activity,
        // and it must be NewsDetailActivity.
        e0_2.l(app, shareId, null, false)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, intent.component!!.className)
        // setup drives the activity through create, start and resume; the controller is kept so it
        // can be paused, stopped and destroyed later.
        return Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().also { opened += it }.get()
    }

    /**
     * Collects the text of every TextView under the view, depth first, hidden ones included; other
     * leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Matches a substring, so a text that holds the wanted words among others still counts.
     */
    private fun shows(article: NewsDetailActivity, text: String) = texts(article.window.decorView).any { text in it }

    /**
     * Unlike shows, this needs an exact match and returns the first such TextView in depth-first
     * order, or null if none matches.
     */
    private fun viewShowing(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewShowing(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Calls the repository straight from the test, blocking until it answers, to see what the
     * backend holds for the article apart from what the screen shows.
     */
    private fun detail(id: String) = runBlocking { RepositoryImp().getDetail(id).newsDetailData }

    @Test
    fun anArticleOpensWithItsTitleAndBody() {
        val article = openArticle("101")
        waitFor("the article's title") { shows(article, "New ferry route links the two harbours") }
        // The reader scrolls down the page to its text.
        val page = article.getNewsDetailViewAt(0)!!.recyclerView
        // Each poll scrolls the page 100 pixels further, so rows lower in the list get bound until
        // the text appears.
        waitFor("the article's text") { page.scrollBy(0, 100); shows(article, "The new ferry route opened this morning") }
    }

    @Test
    fun anArticleTheBackendDoesNotKnowSaysSo() {
        // The seed holds no article with this id, and the assertion is on the toast text raised
        // while opening it.
        assertEquals("文章不存在", toastAfter { openArticle("999999") })
    }

    @Test
    fun aSignedInReaderBookmarksAnArticleAndTakesTheBookmarkBack() {
        logIn()
        val article = openArticle("102")
        // The test waits on the loaded detail rather than on a view, so the bookmark tap below
        // acts on a loaded article.
        waitFor("the article") { article.details.firstOrNull()?.title != null }
        val bookmark = article.findViewById<View>(R.id.rl_bookmark)
        tap(bookmark)
        // The screen tells the reader it is saved, and the backend holds it for this reader.
        waitFor("the saved tip") { article.findViewById<View>(R.id.rl_collect_tip).visibility == View.VISIBLE }
        // Here 1 is the backend's bookmarked value, while taking it back below is awaited as
        // anything other than 1, not as a set value.
        assertEquals(1, detail("102").bookmark)
        tap(bookmark)
        waitFor("the bookmark taken back") { detail("102").bookmark != 1 }
    }

    @Test
    fun aReactionAndACommentReachTheBackend() {
        logIn()
        val article = openArticle("101")
        waitFor("the article") { shows(article, "New ferry route links the two harbours") }
        // The count is read before the tap, so the expected value is relative to whatever the seed
        // holds.
        val before = detail("101").reactions
        tap(article.findViewById(R.id.ll_reactions_wrap))
        waitFor("the reaction") { detail("101").reactions == before + 1 }
        // The screen's count must follow the backend's, and it is checked apart from the
        // repository value.
        waitFor("the count shown") { article.findViewById<TextView>(R.id.tv_fb_reaction_count).text == "${before + 1}" }

        // An empty comment is refused on the screen; a typed one is posted.
        val box = article.findViewById<TextView>(R.id.el_comment)
        // The box is still empty here, so this first tap must be refused before anything is
        // posted.
        assertEquals("留言不能為空", toastAfter { tap(article.findViewById(R.id.iv_send)) })
        box.text = "Good to know"
        assertEquals("發送成功", toastAfter { tap(article.findViewById(R.id.iv_send)) })
        // A successful send leaves the box empty.
        assertEquals("", box.text.toString())
        idle()
    }

    @Test
    fun aReaderWhoIsNotLoggedInIsAskedToLogInWhenTouchingTheCommentBox() {
        val article = openArticle("101")
        waitFor("the article") { shows(article, "New ferry route links the two harbours") }
        val box = article.findViewById<View>(R.id.el_comment)
        // A single ACTION_UP touch at the box's origin is dispatched directly, and the test
        // expects that touch alone to start the login screen.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(LoginActivity::class.java.name, nextScreen(article).component!!.className)
    }

    @Test
    fun aReaderWhoIsNotLoggedInIsAskedToLogInWhenTappingTheBookmark() {
        val article = openArticle("102")
        waitFor("the article") { article.details.firstOrNull()?.title != null }
        tap(article.findViewById(R.id.rl_bookmark))
        assertEquals(LoginActivity::class.java.name, nextScreen(article).component!!.className)
    }

    @Test
    fun aPictureOfTheArticleOpensTheGalleryWithItsCaption() {
        val article = openArticle("101")
        waitFor("the article's title") { shows(article, "New ferry route links the two harbours") }
        val page = article.getNewsDetailViewAt(0)!!.recyclerView
        // The page scrolls until a view with id iv is bound anywhere in the activity.
        waitFor("the article's picture") { page.scrollBy(0, 100); article.findViewById<View>(R.id.iv) != null }
        tap(article.findViewById(R.id.iv))
        val intent = nextScreen(article)
        assertEquals(ImageGalleryActivity::class.java.name, intent.component!!.className)
        val gallery = Robolectric.buildActivity(ImageGalleryActivity::class.java, intent).setup().get()
        waitFor("the gallery's caption") { gallery.findViewById<TextView>(R.id.tv_caption).text == "The first sailing leaves the pier" }
        // The gallery's pager must hold one page per image in the list passed in the intent.
        assertEquals(intent.getStringArrayListExtra("DATA_IMAGE_LIST")!!.size, gallery.binding.vp.adapter!!.count)
    }

    @Test
    fun theShareButtonOffersTheArticleToTheShareSheet() {
        val article = openArticle("101")
        waitFor("the share button") { article.findViewById<View>(R.id.rl_share).visibility == View.VISIBLE }
        tap(article.findViewById(R.id.rl_share))
        val sheet = nextScreen(article)
        assertEquals(Intent.ACTION_CHOOSER, sheet.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent's EXTRA_TEXT
        // carries the shared text.
        val text = sheet.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text is passed as the assertion message, so a failure shows what was sent.
        assertTrue(text, "New ferry route links the two harbours" in text)
    }

    @Test
    fun aSubscriptionArticleShowsAReaderWithoutAccessTheMemberExclusiveBlockInPlaceOfItsText() {
        val article = openArticle("106")
        waitFor("the member-exclusive block") { shows(article, "此為訂閱會員限定內容") }
        val parts = (article.getNewsDetailViewAt(0)!!.recyclerView.adapter as NewsDetailAdapter).data
        // The first part is the article header and none of the parts carries body content, so the
        // text is left out of the data and not merely hidden.
        assertTrue(parts.first().payload is NewsDetail && parts.none { it.payload is Content })
    }

    @Test
    fun aTagOfTheArticleListsThePostsOfThatTag() {
        val article = openArticle("101")
        waitFor("the article's tag") { viewShowing(article.window.decorView, "Transport") != null }
        // The tap goes to the label's parent view, which is the view the test expects to handle
        // the click.
        tap(viewShowing(article.window.decorView, "Transport")!!.parent as View)
        val intent = nextScreen(article)
        assertEquals(TagListActivity::class.java.name, intent.component!!.className)
        val list = Robolectric.buildActivity(TagListActivity::class.java, intent).setup().get()
        val rows = list.findViewById<ViewGroup>(R.id.recyclerView)
        // The test waits on the list of posts first, then reads the whole screen once for the tag
        // name and the posts.
        waitFor("the tag's posts") { texts(rows).any { "Inside the city's new tram depot" in it } }
        val shown = texts(list.window.decorView)
        // The shown texts are passed as the message, so a failure lists what the screen held.
        assertTrue(shown.toString(), "Transport" in shown && shown.any { "New ferry route links the two harbours" in it })
        // A post with this text must not be listed under the tag.
        assertTrue(shown.none { "Heavy rain expected" in it })
    }

    @Test
    fun anArticleShowsItsComments() {
        val article = openArticle("103")
        waitFor("the article's title") { shows(article, "Night market reopens") }
        val page = article.getNewsDetailViewAt(0)!!.recyclerView
        waitFor("the article's comment") { page.scrollBy(0, 100); shows(article, "The dessert stall near the bridge is great.") }
        assertTrue(shows(article, "留言（1）"))
    }

    /** The views of the given type on the article's page, scrolled down until one is bound. */
    private inline fun <reified T : View> blocksOf(article: NewsDetailActivity): List<T> {
        val page = article.getNewsDetailViewAt(0)!!.recyclerView
        // Scrolling on each poll binds rows further down, and the walk covers the whole page, so
        // views nested inside rows count too.
        waitFor("the article's ${T::class.simpleName}") { page.scrollBy(0, 100); all(page).any { it is T } }
        return all(page).filterIsInstance<T>()
    }

    /**
     * Lists the view and all its descendants, depth first, each parent before its children.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** What the article's web block that shows text was given to load. */
    private fun webBlockShowing(article: NewsDetailActivity, text: String): ShadowWebView.LoadDataWithBaseURL {
        // The article's title must show before any block is searched.
        waitFor("the article's title") { shows(article, "Five ridge trails") }
        var loaded: ShadowWebView.LoadDataWithBaseURL? = null
        // loaded is assigned inside the lambda, so the match found on the final poll is the one
        // returned.
        waitFor("the web block showing $text") {
            // Each web block's last loadDataWithBaseURL call is inspected; a block with no such
            // call yet gives null and is skipped.
            loaded = blocksOf<DetailWebview>(article).map { shadowOf(it.webView).lastLoadDataWithBaseURL }
                .firstOrNull { it != null && text in it.data }
            loaded != null
        }
        return loaded!!
    }

    @Test
    fun anArticlesInstagramPostShowsInAWebBlock() {
        // The post's web block is loaded with this base URL.
        assertEquals("https://www.instagram.com", webBlockShowing(openArticle("104"), "Sunrise over the east ridge").baseUrl)
    }

    @Test
    fun anArticlesTableShowsInAWebBlockWhoseLinksOpenInTheApp() {
        val article = openArticle("104")
        // The table block is given a full HTML document and not a fragment.
        assertTrue(webBlockShowing(article, "<td>East ridge</td>").data.startsWith("<!DOCTYPE html>"))
        // The test then plays the page's script: it fetches the jsBridge interface this block
        // registered and calls onHash with a tag link, which must open the tag list.
        val table = blocksOf<DetailWebview>(article).first { "<td>East ridge</td>" in (shadowOf(it.webView).lastLoadDataWithBaseURL?.data ?: "") }
        (shadowOf(table.webView).getJavascriptInterface("jsBridge") as JsBridge).onHash("https://www.news.example/tag/11")
        val intent = nextScreen(article)
        assertEquals(TagListActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun anArticlesAdSlotAsksForTheInReadBanner() {
        val article = openArticle("104")
        waitFor("the article's title") { shows(article, "Five ridge trails") }
        // The ad view's unit id must be the app's in-read banner string resource.
        assertEquals(app.getString(R.string.ad_unit_id_inread_banner), blocksOf<AdManagerAdView>(article).first().adUnitId)
    }

    @Test
    fun anArticlesYoutubeVideoShowsInAPlayer() {
        val article = openArticle("104")
        waitFor("the article's title") { shows(article, "Five ridge trails") }
        val player = blocksOf<YoutubeView>(article).first().binding.contentView
        // Being attached to a window shows the player was placed in the page's view tree and not
        // only created.
        assertTrue(player is YouTubePlayerView && player.isAttachedToWindow)
    }
}
