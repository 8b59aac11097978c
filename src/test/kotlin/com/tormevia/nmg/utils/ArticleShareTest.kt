package com.tormevia.nmg.utils

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.net.RepositoryImp
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sharing an article: the share sheet, then the app the reader picks is reported and the share counted. */
@RunWith(RobolectricTestRunner::class)
class ArticleShareTest {
    private val app = RuntimeEnvironment.getApplication()
    private val completed = mutableListOf<NmgMessageEvent.ShareAppCompleted>()

    @Subscribe
    fun onShared(event: NmgMessageEvent.ShareAppCompleted) {
        completed.add(event)
    }

    private fun shares(id: String) = runBlocking { RepositoryImp().getDetailAddCate(id, 0).shares }

    /** Opens the share sheet for article id and picks the app pickedPackage from it. */
    private fun shareAndPick(id: String, pickedPackage: String) {
        AppConfig.share(app, "https://www.news.example/article/$id", id, "An article", null, null, "article")
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val picked = Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName(pickedPackage, "$pickedPackage.Share"))
        // What the system does once an app is picked: it sends the sheet's pending broadcast with the app filled in.
        val receiver = Intent().setClassName(app, "com.tormevia.nmg.utils.ShareIntentReceiver")
        PendingIntent.getBroadcast(app, id.hashCode(), receiver, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)!!
            .send(app, 0, picked)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAppPickedInTheShareSheetIsCountedAsAShareOfTheArticle() {
        EventBus.getDefault().register(this)
        try {
            val before = shares("103")
            shareAndPick("103", "com.chat.example")
            waitFor("the share to be reported") { completed.isNotEmpty() }
            assertEquals(before + 1, shares("103"))
            assertEquals(listOf("com.chat.example"), completed.map { it.packageName })
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }
}
