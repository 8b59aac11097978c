/*
 * Opens VideosDetailActivity with a detail_id extra and checks its playlist, bookmark, comment,
 * refresh, paging and missing-video handling, waiting through waitFor for each asynchronous load.
 * Backend data is reached by reflection through Backend's static running instance and its store,
 * whose fields hold lists of Gson JsonObjects. Helpers turn those objects into short strings for
 * comparison. Tests that edit the shared videos undo the edit in finally, so later tests see the
 * original data.
 */
package com.tormevia.nmg.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonObject
import com.tormevia.nmg.account.AccountTestSteps.logIn
import com.tormevia.nmg.account.AccountTestSteps.idle
import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.open
import com.tormevia.nmg.account.AccountTestSteps.tap
import com.tormevia.nmg.account.AccountTestSteps.type
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import com.tormevia.nmg.adapter.MixedContentAdapter
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.VideoData
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The playlist video detail against the backend stand-in's seed videos and playlists. */
@RunWith(RobolectricTestRunner::class)
class VideosDetailTest {

    @Test
    fun aVideoShowsItsPlaylistAndItsBookmarkAndCommentAreStored() {
        // Signed in first: the logged-out test below shows the same bookmark tap going to the
        // login screen instead.
        logIn()

        val detail = open(VideosDetailActivity::class.java, Intent().putExtra("detail_id", 302))
        val body = detail.binding.detailView.binding
        waitFor("the video") { body.detailTitle.text == "Ferry ride across the harbour" }
        assertEquals("City walks", (detail.binding.detailTitle.tvTitle as TextView).text.toString())

        // The playlist name opens the floating list of the video's playlist.
        detail.binding.detailView.selectPlayList(41, "City walks")
        waitFor("the playlist's videos") { titles(body.floatRecycler).isNotEmpty() }
        // Ads are filtered out by titles(), so this is the playlist's two videos in adapter order.
        assertEquals(listOf("Ferry ride across the harbour", "Night market walk"), titles(body.floatRecycler))
        assertEquals(View.VISIBLE, body.floatContainer.visibility)

        tap(detail.binding.detailTitle.rlBookmark as View)
        waitFor("the bookmark") { bookmarks().contains("302/video") }
        waitFor("the bookmarked icon") { detail.videoList[0].isBookmarked }
        assertEquals(View.VISIBLE, detail.binding.collectTip.visibility)
        // The tip is shown after bookmarking and hides again by itself, which the wait observes;
        // the second tap then removes the bookmark.
        waitFor("the collect tip to hide") { detail.binding.collectTip.visibility == View.GONE }
        tap(detail.binding.detailTitle.rlBookmark as View)
        waitFor("the bookmark taken back") { !bookmarks().contains("302/video") }

        type(body.commentInput, "Lovely crossing")
        tap(body.ivSend)
        waitFor("the comment") { comments().contains("302/video: Lovely crossing") }
    }

    @Test
    fun aReaderWhoIsNotLoggedInIsSentToLogInByTheBookmark() {
        val detail = open(VideosDetailActivity::class.java, Intent().putExtra("detail_id", 302))
        waitFor("the video") { detail.binding.detailView.binding.detailTitle.text == "Ferry ride across the harbour" }
        tap(detail.binding.detailTitle.rlBookmark as View)
        assertEquals(LoginActivity::class.java.name, nextScreen(detail).component!!.className)
    }

    /** A refresh shows the video as the backend now has it, not the one loaded first. */
    @Test
    fun aRefreshShowsTheVideoAsItNowIs() {
        // The JsonObject taken from the store's list is the one the backend serves, so changing
        // its title changes what the next fetch returns; the original title is kept for the
        // finally block.
        @Suppress("UNCHECKED_CAST")
        val video = (storeField("videos") as List<JsonObject>).first { it.get("id").asInt == 302 }
        val title = video.get("title").asString
        try {
            val detail = open(VideosDetailActivity::class.java, Intent().putExtra("detail_id", 302))
            waitFor("the video") { detail.binding.detailView.binding.detailTitle.text == title }
            synchronized(store()) { video.addProperty("title", "Ferry ride at dusk") }
            // The refresh event on the default EventBus makes the screen fetch again; firstVideo's
            // title then shows whether the new data was used, and a videoList of one means it
            // replaced the old entry rather than adding a second.
            EventBus.getDefault().post(NmgMessageEvent.refreshDetailData())
            waitFor("the refreshed video") { detail.firstVideo?.title == "Ferry ride at dusk" }
            assertEquals(1, detail.videoList.size)
        } finally {
            synchronized(store()) { video.addProperty("title", title) }
        }
    }

    /** A video the backend does not hold closes its screen without ending the app, and its bookmark passes it by. */
    @Test
    fun aVideoTheBackendDoesNotHoldClosesItsScreen() {
        // What would end the app: an exception the main thread does not catch.
        val crashes = mutableListOf<Throwable>()
        // The main thread's handler is swapped for one that records exceptions, and it is restored
        // in finally so later tests get the original back.
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // With id 999 the load yields no video; isLoaded is awaited so the bookmark click
            // below runs only after the load has ended.
            val detail = open(VideosDetailActivity::class.java, Intent().putExtra("detail_id", 999))
            waitFor("the load to end") { detail.isLoaded }
            (detail.binding.detailTitle.rlBookmark as View).performClick()
            // idle() runs any work the click posted, so an exception it throws would reach the
            // recording handler before the check.
            idle()
            assertEquals(emptyList<Throwable>(), crashes)
            assertTrue(detail.videoList.isEmpty() && detail.isFinishing)
        } finally {
            main.uncaughtExceptionHandler = handler
        }
    }

    @Test
    fun aPlaylistVideoOpensItsOwnDetail() {
        val detail = open(VideosDetailActivity::class.java, Intent().putExtra("detail_id", 302))
        val body = detail.binding.detailView.binding
        waitFor("the video") { body.detailTitle.text == "Ferry ride across the harbour" }
        tap(body.tvPlayerListName)
        // nextScreen(detail) is the intent the tap started; it names another VideosDetailActivity
        // for video 302 with show_more_list true, and idle() at the end drains work the tap left
        // on the main looper.
        val next = nextScreen(detail)
        assertEquals(VideosDetailActivity::class.java.name, next.component!!.className)
        assertEquals(302, next.getIntExtra("detail_id", 0))
        assertTrue(next.getBooleanExtra("show_more_list", false))
        idle()
    }

    /** The floating playlist, scrolled to its end, fetches the playlist's next page. */
    @Test
    fun theFloatingPlaylistLoadsItsNextPageAtItsEnd() {
        // Ten more videos in the playlist (two pages of ten), taken out again afterwards.
        @Suppress("UNCHECKED_CAST")
        val videos = storeField("videos") as MutableList<JsonObject>
        // Each copy is a deepCopy of video 302, so it keeps 302's playlist fields, with ids 901 to
        // 910 and titles Harbour walk 1 to 10; the playlist then holds the 2 videos the first test
        // lists plus 10, so 12.
        val added = (1..10).map { n ->
            videos.first { it.get("id").asInt == 302 }.deepCopy().apply { addProperty("id", 900 + n); addProperty("title", "Harbour walk $n") }
        }
        synchronized(store()) { videos.addAll(added) }
        try {
            val detail = open(VideosDetailActivity::class.java, Intent().putExtra("detail_id", 302))
            val body = detail.binding.detailView.binding
            waitFor("the video") { body.detailTitle.text == "Ferry ride across the harbour" }
            detail.binding.detailView.selectPlayList(41, "City walks")
            waitFor("the first page") { titles(body.floatRecycler).size == 10 }
            // Scrolling by 100000 pixels reaches the list's end, which triggers the next page: 10
            // shown plus the 2 remaining gives 12.
            body.floatRecycler.scrollBy(0, 100_000)
            waitFor("the next page") { titles(body.floatRecycler).size == 12 }
        } finally {
            synchronized(store()) { videos.removeAll(added) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun titles(list: RecyclerView): List<String> =
        ((list.adapter as MixedContentAdapter<VideoData>).items as List<VideoData>).filter { it.item_type != "ad" }.map { it.title }

    // The comments ("id/type: message") the running backend stand-in keeps.
    @Suppress("UNCHECKED_CAST")
    private fun comments(): List<String> = synchronized(store()) {
        (storeField("comments") as List<JsonObject>).map { it.get("post_id").asString + "/" + it.get("item_type").asString + ": " + it.get("message").asString }
    }

    // The running backend stand-in's store; its server thread changes it under the store's lock, so reads take it too.
    private fun store(): Any {
        // running is read as a static field with get(null); if no backend has started it is null
        // and the next line throws.
        val running = Backend::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)
        return running.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(running)
    }

    /**
     * The reflective get returns the store's own object, not a copy, so changes made through it
     * reach the backend.
     */
    private fun storeField(name: String): Any? =
        store().let { it.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(it) }

    // The bookmarks ("id/type") of the reader the backend stand-in keeps (its store is package-private).
    @Suppress("UNCHECKED_CAST")
    private fun bookmarks(): List<String> = synchronized(store()) {
        val users = storeField("users") as List<JsonObject>
        // first throws NoSuchElementException if no user has that email; each bookmark becomes
        // id/item_type.
        val reader = users.first { it.get("email").asString == "reader@news.example" }
        reader.getAsJsonArray("bookmarks").map { it.asJsonObject.let { m -> m.get("id").asString + "/" + m.get("item_type").asString } }
    }
}
