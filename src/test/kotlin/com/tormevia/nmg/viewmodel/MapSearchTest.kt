package com.tormevia.nmg.viewmodel

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.model.mapsearch.MapData
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch
import com.tormevia.nmg.viewmodel.mapsearch.getTags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapSearchTest {

    /** The map search's view model on the backend's pins: all of them, then those of a chosen district. */
    @Test
    fun aChosenDistrictListsItsSeedArticles() {
        val main = StartProgram.launch() as LifecycleOwner
        val viewModel = NMGMapSearch.ViewModel()
        var thumbnails: List<MapData> = emptyList()
        viewModel.thumbnailList().observe(main) { thumbnails = it }
        viewModel.getTags()
        viewModel.onCreate(main)
        waitUntil { thumbnails.isNotEmpty() && viewModel.isLoading.value == false }
        assertEquals(setOf("New ferry route links the two harbours", "Night market reopens with forty stalls",
            "Five ridge trails for a cool morning walk"), thumbnails.map { it.title }.toSet())
        assertEquals(listOf(101L), viewModel.regionSelection.value!!["North Pier"])

        viewModel.onRegionClick("Old Town")
        waitUntil { thumbnails.size == 1 }
        assertEquals("Night market reopens with forty stalls", thumbnails[0].title)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
