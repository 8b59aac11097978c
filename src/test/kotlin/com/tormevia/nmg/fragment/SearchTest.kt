/*
 * Drives the main screen's search tab under Robolectric against the backend's seeded posts. Before
 * each test, openTheSearchTab launches the app, checks the bottom bar's search radio button and
 * keeps the resulting SearchPage in page. It then waits until the hot keyword list and the hot
 * article list both have children, so every test starts from a loaded default page. The tests type
 * or tap keywords, wait on the page's result, empty or default layouts, and compare the listed
 * titles with the seed.
 */
package com.tormevia.nmg.fragment

import android.os.Looper
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import android.widget.TextView
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.activity.MainActivity
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Set by openTheSearchTab before each test; the tests read its binding, results and
     * isSearching.
     */
    private lateinit var page: SearchPage

    /** The app from its start to the main screen, then the bottom bar's search button. */
    @Before
    fun openTheSearchTab() {
        StartProgram.launch()
        val main = StartProgram.launch() as MainActivity
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbSearch)
        page = main.getCurrentFragment() as SearchPage
        // Both lists must have rows before any test runs, because the first test reads the first
        // hot keyword row.
        waitFor { page.binding.rvHotKeyword.childCount > 0 && page.binding.hotArticleLayout.childCount > 0 }
    }

    @Test
    fun aKeywordListsExactlyThePostsThatHoldIt() {
        page.binding.etSearch.setText("harbour")
        // The search is started as the keyboard's search key would start it, through the editor
        // action.
        page.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { page.binding.resultLayout.visibility == View.VISIBLE }
        // Compared as sets, so the order the results come in does not matter; each title holds
        // "harbour", one of them inside "harbours".
        assertEquals(
            setOf("New ferry route links the two harbours", "Members' guide: what the harbour plan means for rents",
                "Readers' club: early tickets to the harbour festival"),
            page.results.map { it.title }.toSet())
        assertEquals(3, page.binding.rvResult.adapter!!.itemCount)

        // A hot keyword searches itself: the seed's most searched keyword comes first.
        val ferry = page.binding.rvHotKeyword.getChildAt(0)
        assertEquals("ferry", ((ferry as android.view.ViewGroup).getChildAt(0) as TextView).text)
        ferry.performClick()
        // Waiting for exactly one result with no search in flight stops the earlier three harbour
        // results from passing the check.
        waitFor { page.results.size == 1 && !page.isSearching }
        assertEquals("New ferry route links the two harbours", page.results[0].title)
    }

    @Test
    fun anEmptyKeywordSearchesNothingAndAWordNoPostHoldsShowsTheEmptyState() {
        // Spaces only count as an empty keyword: doSearch starts no search, and the default
        // content stays shown.
        page.binding.etSearch.setText("   ")
        page.doSearch()
        assertFalse(page.isSearching)
        assertEquals(View.VISIBLE, page.binding.defaultContent.visibility)

        // No seed post holds "volcano", so the search ends with no results and the empty state
        // replaces the result layout.
        page.binding.etSearch.setText("volcano")
        page.doSearch()
        waitFor { page.binding.emptyLayout.visibility == View.VISIBLE }
        assertTrue(page.results.isEmpty())
        assertEquals(View.GONE, page.binding.resultLayout.visibility)
    }

}
