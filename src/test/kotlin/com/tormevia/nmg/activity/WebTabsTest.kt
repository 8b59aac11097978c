/*
 * Checks the screens that show web content: the consume tab's WebView inside MainActivity, and
 * WebViewActivity opened through WebUrlHelper or by extras. Robolectric's shadow WebView only
 * records what was loaded, so tests read lastLoadedUrl or lastLoadDataWithBaseURL. They also call
 * the installed WebViewClient's shouldOverrideUrlLoading directly, to see which links the app
 * takes over and which intents it starts.
 */
package com.tormevia.nmg.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.RadioGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.binding.BookmarkBarBinding
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.fragment.ConsumePage
import com.tormevia.nmg.fragment.contentView
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebTabsTest {

    @Test
    fun theConsumeTabShowsTheDirectoryPage() {
        StartProgram.launch()
        val main = StartProgram.launch() as MainActivity
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbConsume)
        // Idling runs the tab switch's posted work, so the consume fragment is current and has
        // loaded its page before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = main.getCurrentFragment() as ConsumePage
        val loaded = shadowOf(page.binding.contentView).lastLoadedUrl
        // The first argument is the failure message, so a mismatch prints the address actually
        // loaded.
        assertTrue(loaded, loaded.startsWith("https://www.directory-site.example/directory/"))
        // A phone link on the directory page opens the dialer.
        val view = page.binding.contentView
        // The String overload is called; true means the client handled the tel: link itself by
        // starting an ACTION_DIAL intent with the same URI.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "tel:21234567"))
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:21234567", dial.dataString)
    }

    @Test
    fun aWebPageOpensInTheWebScreenAndKeepsTheAppsLinksForTheApp() {
        val screen = open { WebUrlHelper.openWebView(it, "https://news.example/page") }
        assertEquals("https://news.example/page", shadowOf(screen.binding.webView).lastLoadedUrl)
        val client = shadowOf(screen.binding.webView).webViewClient
        // The app's own scheme goes to the splash screen; a web address stays in the page.
        assertTrue(client.shouldOverrideUrlLoading(screen.binding.webView, request("newsapp://article/1")))
        assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // false leaves the https address to the WebView itself, so no activity is started for it.
        assertFalse(client.shouldOverrideUrlLoading(screen.binding.webView, request("https://news.example/next")))
        // Another scheme (with a host) leaves the app for whatever handles it.
        assertTrue(client.shouldOverrideUrlLoading(screen.binding.webView, request("market://details?id=news.example")))
        val mail = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertEquals("market://details?id=news.example", mail.dataString)
    }

    @Test
    fun theWebLoginAndThePlanPagesOpenTheirAddressesUnderTheirTitles() {
        val login = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
                .putExtra("is_web_login", true).putExtra("social_platform", "google").putExtra("email", "reader@news.example")).setup().get()
        // The login extras make the screen load the app_subscription address with a query string,
        // and its header shows the login title.
        assertTrue(shadowOf(login.binding.webView).lastLoadedUrl.startsWith("https://one.publisher.example/app_subscription?"))
        assertEquals("會員登入", title(login))

        val plans = open { WebUrlHelper.startMediaceActivity(it, listOf("E-mag")) }
        val url = Uri.parse(shadowOf(plans.binding.webView).lastLoadedUrl)
        assertEquals("/payment/subscription/plan/policy", url.path)
        assertEquals("E-mag", url.getQueryParameter("policy_name"))
        // A plan chosen on the page goes on to its checkout.
        WebViewActivity.MediaceJsBridge(plans).selectSubscriptionPlan("p1", "v1", "")
        // The bridge call above acts as the page's script would; idling lets any work it posted
        // run before the checkout address is read, which carries its second argument, v1, as
        // variant_id.
        shadowOf(Looper.getMainLooper()).idle()
        val checkout = Uri.parse(shadowOf(plans.binding.webView).lastLoadedUrl)
        assertEquals("/payment/checkout", checkout.path)
        assertEquals("v1", checkout.getQueryParameter("variant_id"))
    }

    @Test
    fun theTermsPageShowsTheAppsTermsText() {
        val terms = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("is_tnc", true)).setup().get()
        // The terms screen loads HTML through loadDataWithBaseURL rather than an address, so its
        // text and inline style are read from that data.
        val html = shadowOf(terms.binding.webView).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("使用條款"))
        assertTrue(html.contains("a { color: #C62828;"))
    }

    // Runs what opens the web screen from a host activity, then starts the screen it asked for.
    private fun open(opener: (Activity) -> Unit): WebViewActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        opener(host)
        // The opener fires its intent from the host, so the host shadow's next started activity is
        // the one to build.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    /**
     * The header binding is cast to BookmarkBarBinding, whose rlBookmark view is a TextView on
     * this screen holding the title.
     */
    private fun title(screen: WebViewActivity) =
        ((screen.binding.header as BookmarkBarBinding).rlBookmark as TextView).text.toString()

    /**
     * A minimal main-frame GET request with a user gesture and no headers; only the URL differs
     * between calls, which is all these checks vary.
     */
    private fun request(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
