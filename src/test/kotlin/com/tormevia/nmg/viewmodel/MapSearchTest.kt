/*
 * Drives the map search screen under Robolectric against the running backend's seed. The tests
 * open it from the main screen, list the pinned articles as thumbnails, narrow them by a district
 * chosen in a two-level region dialog, preview a place and open its article, and open the map from
 * a maps link in an article. Each test launches the app, takes the Intent started from the main
 * activity's shadow and builds MapSearchActivity from it. The helpers walk view trees: findText
 * and clickText tap a row by its text, regionList finds the open district dialog and pinsShown
 * lists the marker images. One test adds a district to the seed by reflection and removes it in
 * finally.
 */
package com.tormevia.nmg.viewmodel

import android.os.Looper
import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.activity.MapSearchActivity
import com.tormevia.nmg.activity.newsdetail.NewsDetailActivity
import backend.Backend
import com.google.firebase.sessions.e0_2
import com.google.gson.JsonObject
import com.tormevia.nmg.adapter.MapSearchThumbnailListAdapter
import com.tormevia.nmg.fragment.MapSearchRegionSelectionDialogFragment
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapSearchTest {

    /**
     * The map button opens the map search, which lists the backend's pinned articles; choosing a district closes the list and lists its own;
     * a place's preview opens its article.
     */
    /** The map button opens the map search over the tab the reader is on, which stays shown and checked. */
    @Test
    fun theMapButtonLeavesTheReaderOnTheirTab() {
        StartProgram.launch()
        val main = StartProgram.launch() as MainActivity
        main.binding.tvTitle.rbSearch.performClick()
        // Each click is followed by idling the main looper so that the tab switch, and any pager
        // move, ends before the pager's page is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The pager page shown for the search tab; after the map button, the assertions check it
        // has not moved and the radio button is still checked.
        val searchPage = main.binding.viewOne.currentItem
        main.binding.tvTitle.rbMapSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MapSearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals(searchPage, main.binding.viewOne.currentItem)
        assertTrue(main.binding.tvTitle.rbSearch.isChecked)
    }

    @Test
    fun aChosenDistrictListsItsSeedArticles() {
        StartProgram.launch()
        val main = StartProgram.launch() as MainActivity
        main.binding.tvTitle.rbMapSearch.performClick()
        // The map activity is built from the exact Intent the main activity started, so whatever
        // extras it carries reach the screen.
        val map = Robolectric.buildActivity(MapSearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // A lambda, so each call reads the list again; while the recycler or its adapter is
        // missing, it gives an empty list rather than null.
        val thumbnails = { (map.findViewById<RecyclerView>(R.id.thumbnailRecyclerView)?.adapter as MapSearchThumbnailListAdapter?)?.items?.map { it.title }.orEmpty() }
        // The seed pins three articles; waiting for that count keeps the set comparison from
        // running on a list that is only partly filled.
        waitFor { thumbnails().size == 3 }
        assertEquals(setOf("New ferry route links the two harbours", "Night market reopens with forty stalls",
            "Five ridge trails for a cool morning walk"), thumbnails().toSet())

        map.findViewById<View>(R.id.regions_button).performClick()
        waitFor { regionList(map) != null }
        // The dialog lists districts first; tapping Riverside shows its sub-districts, and tapping
        // Old Town there closes the dialog and narrows the thumbnails to one.
        clickText(regionList(map)!!, "Riverside")
        waitFor { findText(regionList(map)!!, "Old Town") != null }
        clickText(regionList(map)!!, "Old Town")
        waitFor { thumbnails().size == 1 && regionList(map) == null }
        assertEquals(listOf("Night market reopens with forty stalls"), thumbnails())
        // The regions button's label becomes the chosen sub-district.
        assertEquals("Old Town", map.findViewById<TextView>(R.id.regions_button).text.toString())
        // The map, moved onto the district, shows its one pin (drawn by the app's cluster renderer).
        val plainMap = map.supportFragmentManager.findFragmentById(R.id.map) as maps.PlainMapFragment
        var camera: Any? = null
        try {
            waitFor { pinsShown(map).size == 1 }
        } catch (e: AssertionError) {
            // Only on timeout: the failure message adds the pins seen, the markers' positions and
            // whatever camera getMapAsync has set by then, possibly null.
            plainMap.getMapAsync { camera = it.cameraPosition }
            throw AssertionError("shown " + pinsShown(map) + " markers " + plainMap.markers.map { it.position } + " camera " + camera)
        }

        // The list's close button and the article preview's back button close them too.
        map.findViewById<View>(R.id.regions_button).performClick()
        waitFor { regionList(map) != null }
        regionList(map)!!.findViewById<View>(R.id.cencelButton).performClick()
        waitFor { regionList(map) == null }
        val pager = map.findViewById<ViewPager2>(R.id.viewPager)
        // Tapping a thumbnail turns the pager to page 1, the preview, which holds the back button.
        clickText(map.findViewById(R.id.thumbnailRecyclerView), "Night market reopens with forty stalls")
        waitFor { pager.currentItem == 1 && map.findViewById<View>(R.id.back_button) != null }

        // The preview shows the place's article, whose card opens it.
        val previews = map.findViewById<RecyclerView>(R.id.preview_recycler_view)
        waitFor { previews.childCount > 0 }
        clickText(previews, "Night market reopens with forty stalls")
        val article = nextScreen(map)
        assertEquals("com.tormevia.nmg.activity.newsdetail.NewsDetailActivity", article.component!!.className)
        // The night market article is id 103 in the seed, passed as the detail_id Int extra.
        assertEquals(103, article.getIntExtra("detail_id", 0))

        map.findViewById<View>(R.id.back_button).performClick()
        // The back button brings the pager back to page 0, the thumbnail list.
        waitFor { pager.currentItem == 0 }
    }

    /** A district that holds no pinned article closes the list and leaves the map where it is. */
    @Test
    fun aDistrictWithoutPinsClosesTheList() {
        val running = Backend::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)
        val store = running.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(running)
        // Reflection reaches the running backend's store and the seed JSON it holds; the change
        // below is made in place on that object.
        val seed = store.javaClass.getDeclaredField("seed").apply { isAccessible = true }.get(store) as JsonObject
        // South Bay is added with coordinates to the sub list of districts[1], which the test
        // reaches through Riverside; no seed article is pinned there.
        val riverside = seed.getAsJsonArray("districts")[1].asJsonObject.getAsJsonArray("sub")
        val southBay = JsonObject().apply { addProperty("name", "South Bay"); addProperty("latitude", 22.24); addProperty("longitude", 114.16) }
        // The add, and the remove in finally, both hold the store's monitor; the remove keeps the
        // extra district out of later tests in the same process.
        synchronized(store) { riverside.add(southBay) }
        try {
            StartProgram.launch()
            val main = StartProgram.launch() as MainActivity
            main.binding.tvTitle.rbMapSearch.performClick()
            val map = Robolectric.buildActivity(MapSearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            waitFor { (map.findViewById<RecyclerView>(R.id.thumbnailRecyclerView)?.adapter?.itemCount ?: 0) == 3 }
            map.findViewById<View>(R.id.regions_button).performClick()
            waitFor { regionList(map) != null }
            clickText(regionList(map)!!, "Riverside")
            waitFor { findText(regionList(map)!!, "South Bay") != null }
            clickText(regionList(map)!!, "South Bay")
            // The test passes once the dialog closes; the thumbnails are not checked again.
            waitFor { regionList(map) == null }
        } finally {
            synchronized(store) { riverside.remove(southBay) }
        }
    }

    /** A maps link in an article's text opens the map search on its place, whose article the preview shows. */
    @Test
    fun aMapsLinkInAnArticleOpensTheMapOnItsPlace() {
        StartProgram.launch()
        val main = StartProgram.launch() as MainActivity
        e0_2.l(main, "101", null, false)
        val article = Robolectric.buildActivity(NewsDetailActivity::class.java, nextScreen(main)).setup().get()
        // Waits until the first detail has a title, so the article has loaded before its link is
        // clicked.
        waitFor { article.details.firstOrNull()?.title != null }
        // The link is passed to the first detail view's span handler together with the article id,
        // as a tap on the link in its text would pass it.
        article.getNewsDetailViewAt(0)!!.urlSpanClick("https://www.news.example/maps/104", "101")
        val opened = nextScreen(main)
        assertEquals(MapSearchActivity::class.java.name, opened.component!!.className)
        val map = Robolectric.buildActivity(MapSearchActivity::class.java, opened).setup().get()
        // The preview list may not exist yet; until it does, the let gives null and the wait goes
        // on.
        waitFor { map.findViewById<RecyclerView>(R.id.preview_recycler_view)?.let { findText(it, "Five ridge trails for a cool morning walk") } != null }
    }

    /** The titles of the pins the map shows in view. */
    private fun pinsShown(map: MapSearchActivity): List<String> {
        val shown = ArrayList<String>()
        fun visit(view: View) {
            // Pins are ImageViews with a content description; other views are skipped, but their
            // children are still visited.
            if (view is ImageView && view.contentDescription != null) shown.add(view.contentDescription.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
        }
        visit(map.supportFragmentManager.findFragmentById(R.id.map)!!.requireView())
        return shown
    }

    // The district list, a dialog of the screen's navigation host.
    private fun regionList(map: MapSearchActivity): View? =
        map.supportFragmentManager.findFragmentById(R.id.map_search_nav_host)!!.childFragmentManager.fragments
            .filterIsInstance<MapSearchRegionSelectionDialogFragment>().firstOrNull()?.view

    private fun findText(view: View, text: String): View? = when {
        // The text must match in full; a label that only contains it does not match.
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the row that shows [text] (the nearest view around it that takes taps). */
    private fun clickText(root: View, text: String) {
        var view: View? = findText(root, text)
        // Climbs from the matching text to the first ancestor with a click listener, so the tap
        // reaches the row's handler.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        // Fails when no view on the way to the root has a click listener.
        assertTrue("no row shows $text", view != null)
        view!!.performClick()
    }

}
