/*
 * Opens AgentWebViewActivity with a title and a backend page URL as extras. It checks the title
 * bar text, that exactly one WebView was put into the container and loaded that URL, and that
 * closing and destroying the screen destroys the web view and detaches it.
 */
package com.tormevia.nmg.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AgentWebViewTest {

    @Test
    fun thePageLoadsUnderItsTitleAndClosingDestroysItsWebView() {
        // Any backend page will do; the base address comes from the nmg.backend system property.
        val url = System.getProperty("nmg.backend") + "categories"
        val screen = Robolectric.buildActivity(AgentWebViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AgentWebViewActivity::class.java)
                .putExtra("TITLE", "聯絡我們").putExtra("URL", url)).setup()
        val activity = screen.get()
        assertEquals("聯絡我們", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val container = activity.findViewById<ViewGroup>(R.id.layout_agent_web_view)
        // The WebView is added at run time, so it is searched among the container's direct
        // children, and single() fails if there are none or several.
        val webView = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<WebView>().single()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The title bar's back button closes the screen, and its end destroys the web view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.rl_back).performClick()
        assertTrue(activity.isFinishing)
        // Under Robolectric finishing does not by itself run onDestroy, so the controller drives
        // the lifecycle through to destroy.
        screen.pause().stop().destroy()
        assertTrue(shadowOf(webView).wasDestroyCalled())
        // A null parent shows that the web view was also removed from its container.
        assertNull(webView.parent)
    }
}
