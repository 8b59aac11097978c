/*
 * Pushes messages through the app's real messaging service under Robolectric and checks what each
 * one leads to: the posted notification, the stored Realm record, the new-notification flag, and
 * the screens that a notification tap or a notification-centre row starts. Each test gives the
 * application its own WorkManager and launches the app through StartProgram. Most tests also set
 * an access token before receive hands a built RemoteMessage to the service. Posting and storing
 * finish later, so every check goes through waitFor, which steps the main looper until its lambda
 * gives non-null. Started screens are read one at a time from the application shadow's queue by
 * started, so the order of the checks follows the order the screens are launched.
 */
package com.tormevia.nmg.firebase

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import backend.Backend
import com.google.firebase.messaging.RemoteMessage
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.activity.NotificationActivity
import com.tormevia.nmg.activity.NotificationListActivity
import com.tormevia.nmg.activity.SplashActivity
import com.tormevia.nmg.activity.VideosDetailActivity
import com.tormevia.nmg.model.Notification
import com.tormevia.nmg.utils.AppPreferences
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import java.time.Duration

/** A push message as the messaging service receives it, through to the screen its notification opens. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    /**
     * A getter, so each use reads the application of the test now running rather than one captured
     * when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPushWhileLoggedInIsStoredAndItsNotificationOpensTheLandingPage() {
        // This has to run before receive, because the notification is posted by a worker that
        // needs this test's WorkManager.
        startWorkManager()
        StartProgram.launch() // the first launch: the guide
        // A non-empty token is how these tests put the reader in the signed-in state.
        AppPreferences(app).setAccessToken("Bearer reader") // signed in
        // Swaps the base URL's /news/v1/ segment for the image path, so a base ending in /news/v1/
        // gives the same host's /media/post-101.png, and the worker fetches the image from the
        // backend the app already uses.
        val image = Backend.baseUrl().replace("/news/v1/", "/media/post-101.png")
        receive("m-1", "title" to "Ferry news", "body" to "A new route", "post_id" to "101",
            "image" to image, "landing_url" to "https://www.news.example/article/101", "label" to "ferry")

        // The worker posts the notification with the message's title.
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The "android.title" extra is the notification's title. The !! fails the test if no
        // notification with this title appears within waitFor's 20 seconds.
        val shown = waitFor { manager.allNotifications.firstOrNull { it.extras.getString("android.title") == "Ferry news" } }!!
        // The message is kept for the notification centre.
        val stored = waitFor { Realm.getDefaultInstance().where(Notification::class.java).equalTo("id", "m-1").findFirst() }!!
        // landing_url from the data payload is kept on the stored record, and the splash later
        // reads it back from the tap's intent.
        assertEquals("https://www.news.example/article/101", stored.landingUrl)
        // Receipt sets this flag, and the second test checks that opening the centre clears it.
        assertTrue(AppPreferences(app).hasNewNotification)

        // Tapping it: the trampoline hands the message to the splash, which opens the landing page through the main screen.
        val tap = shadowOf(shown.contentIntent).savedIntent
        Robolectric.buildActivity(NotificationActivity::class.java, tap).setup()
        // Each started call takes one intent off the queue, so an intent for another class is
        // dropped and the next poll looks at the one after it.
        val splash = waitFor { started(SplashActivity::class.java.name) }!!
        assertEquals("https://www.news.example/article/101", splash.getStringExtra("landing_url"))
        // Each screen is built from the intent the one before it started: the splash, then the
        // main screen, then the article.
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        Robolectric.buildActivity(MainActivity::class.java, waitFor { started(MainActivity::class.java.name) }!!).setup()
        val article = waitFor { started("com.tormevia.nmg.activity.newsdetail.NewsDetailActivity") }!!
        // The payload's post_id "101" reaches the article as detail_share_id.
        assertEquals("101", article.getStringExtra("detail_share_id"))
    }

    @Test
    fun aPushWhileLoggedInIsListedInTheNotificationCentre() {
        startWorkManager()
        StartProgram.launch()
        AppPreferences(app).setAccessToken("Bearer reader")
        // This payload has no image and no landing_url, and the message is still stored.
        receive("m-2", "title" to "Typhoon signal 8", "body" to "Ferries stop at noon", "post_id" to "102")
        waitFor { Realm.getDefaultInstance().where(Notification::class.java).equalTo("id", "m-2").findFirst() }!!

        // The home bell opens the notification centre, which lists the message under its day and
        // clears the new-notification mark.
        val centre = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
        // takeIf keeps waitFor polling until the shown text holds the title. On the next line,
        // show is called again so that a failed check reports what the centre shows at that
        // moment.
        val shown = waitFor { StartProgram.show(centre).takeIf { "Typhoon signal 8" in it } }
        assertTrue(StartProgram.show(centre), shown != null && "Ferries stop at noon" in shown)
        // Opening the centre clears the flag that receipt set.
        assertFalse(AppPreferences(app).hasNewNotification)
    }

    @Test
    fun aVideoNotificationTappedInTheCentreOpensTheVideo() {
        startWorkManager()
        StartProgram.launch()
        AppPreferences(app).setAccessToken("Bearer reader")
        // item_type "video" is what sends a tap on this row to VideosDetailActivity rather than to
        // an article.
        receive("m-3", "title" to "Harbour by ferry", "body" to "Watch the crossing", "post_id" to "302", "item_type" to "video")
        waitFor { Realm.getDefaultInstance().where(Notification::class.java).equalTo("id", "m-3").findFirst() }!!

        val centre = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
        // The match is the title's TextView. The loop below climbs its parents to the first view
        // that has a click listener, which is the row. The cast to View gives null at the view
        // root, and the !! then fails.
        var row: View? = waitFor { findText(centre.window.decorView, "Harbour by ferry") }
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        val video = waitFor { started(VideosDetailActivity::class.java.name) }!!
        assertEquals("302", video.getStringExtra("detail_share_id"))
    }

    @Test
    fun aPushWithANotificationBlockAndNoImageIsShown() {
        startWorkManager()
        StartProgram.launch()
        // No token is set, and the title and body come under gcm.notification keys rather than
        // plain data keys. The notification is still posted with that title.
        receive("m-4", "gcm.n.e" to "1", "gcm.notification.title" to "Ferry timetable", "gcm.notification.body" to "New times", "post_id" to "103")
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(waitFor { manager.allNotifications.firstOrNull { it.extras.getString("android.title") == "Ferry timetable" } } != null)
    }

    @Test
    fun aTagNotificationWithoutATagIdOpensNothingWhenTappedInTheCentre() {
        startWorkManager()
        StartProgram.launch()
        AppPreferences(app).setAccessToken("Bearer reader")
        // A tag page whose params give only a name and no tag id.
        receive("m-5", "title" to "Ferry stories", "body" to "More on ferries", "page" to "tag", "params" to "{\"name\":\"ferry\"}")
        waitFor { Realm.getDefaultInstance().where(Notification::class.java).equalTo("id", "m-5").findFirst() }!!

        val centre = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
        var row: View? = waitFor { findText(centre.window.decorView, "Ferry stories") }
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        // Drains every intent already queued by the launch, so the check after the click sees only
        // what the click starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        row!!.performClick()
        // Nothing is started and the centre stays open.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertFalse(centre.isFinishing)
    }

    /**
     * A depth-first search in child-index order. It returns the first TextView whose whole text
     * equals text, or null.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * On a device the app runs in its package's process and the WorkManager library's start-up provider
     * initializes it; Robolectric names no process and runs no providers, and keeps WorkManager's one
     * instance from test to test, so each test's application gets its own.
     */
    private fun startWorkManager() {
        ShadowApplication.setProcessName(app.packageName)
        // The default process name is the same name set on the line above, so WorkManager takes
        // this process as its main one.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setDefaultProcessName(app.packageName).build()))
    }

    /**
     * google.message_id and google.sent_time become the RemoteMessage's message id and sent time.
     * Every pair is added as a string extra, and onMessageReceived runs at once on the test
     * thread.
     */
    private fun receive(id: String, vararg data: Pair<String, String>) {
        val bundle = Bundle().apply {
            putString("google.message_id", id)
            putLong("google.sent_time", System.currentTimeMillis())
            data.forEach { putString(it.first, it.second) }
        }
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(bundle))
    }

    private fun started(className: String): Intent? =
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == className }

    /** Runs the main looper until value gives non-null (or 20 s pass). */
    private fun <T> waitFor(value: () -> T?): T? {
        // The deadline is wall-clock time. Each round runs 100 ms of main-looper tasks and then
        // sleeps 20 ms of real time, so background threads such as the worker and network calls
        // can move on between polls.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
