package com.tormevia.nmg.journey

import android.widget.RadioGroup
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.journey.tv.detail.TVDetailActivity
import com.tormevia.nmg.journey.tv.list.TVListActivity
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The TV tab, its category lists and the video detail, against the backend stand-in's seed videos. */
@RunWith(RobolectricTestRunner::class)
class TVTest {

    @Test
    fun theVideoButtonShowsTheCategoriesAndVideosAndACategoryOpensItsList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbVideo)
        val tab = ComposeScreen(main.window.decorView).waitFor("City").waitFor("Ferry ride across the harbour")
        tab.waitFor("Outdoors")

        tab.click("City")
        val list = shadowOf(main).nextStartedActivity
        assertEquals(TVListActivity::class.java.name, list.component!!.className)
        assertEquals("31", list.getStringExtra("KEY_TAG_ID"))

        tab.click("Ferry ride across the harbour")
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(TVDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(302, detail.getIntExtra("KEY_VIDEO_ID", 0))
    }
}
