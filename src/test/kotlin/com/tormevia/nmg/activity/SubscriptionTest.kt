package com.tormevia.nmg.activity

import android.os.Looper
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import billing.BillingStore
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.adapter.HistoryAdapter
import com.tormevia.nmg.fragment.PaidZoneFragment
import androidx.recyclerview.widget.RecyclerView
import hk.orientalsunday.mobileapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    @After
    fun storeUnpaidAgain() {
        BillingStore.paid = false
    }

    @Test
    fun theSubscribeButtonListsThePlansAndAPurchaseStaysUnpaid() {
        StartProgram.launch()
        val main = StartProgram.launch() as MainActivity
        // The process's ON_CREATE, which ProcessLifecycleOwner hands the billing client on a device (its start-up
        // provider does not run under Robolectric).
        NmgApplication.instance.billingLifecycle!!.create()
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbPaidZone)
        val page = main.getCurrentFragment() as PaidZoneFragment
        waitFor { page.binding.motionLayout.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        page.binding.retryButton.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        val cards = screen.findViewById<View>(R.id.subscriptionList) as android.view.ViewGroup
        waitFor { cards.getChildAt(0).visibility == View.VISIBLE }
        // The backend's two e-magazine products, one card each; the third card stays empty.
        assertEquals(listOf("weekly_monthly", "weekly_yearly"),
            (0..1).map { cards.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() })
        assertEquals(View.INVISIBLE, cards.getChildAt(2).visibility)

        screen.findViewById<View>(R.id.subscription2).performClick()
        assertTrue(cards.getChildAt(1).findViewById<ImageView>(R.id.ic_check).isSelected)
        assertFalse(cards.getChildAt(0).findViewById<ImageView>(R.id.ic_check).isSelected)
        // The store answers unpaid: the purchase is recorded, the screen stays and nothing is subscribed.
        screen.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress_loading).visibility)

        // Only when the store takes the payment does the subscription succeed and the screen close.
        BillingStore.paid = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        screen.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aSignedInReaderOpensTheSubscriptionHistoryWithTheirTrial() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (login.findViewById<View>(R.id.elEmail) as EditText).setText("reader@news.example")
        (login.findViewById<View>(R.id.etPassword) as EditText).setText("reader-pass")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitFor { shadowOf(login).nextStartedActivity != null }

        // A navigator other than the login's opens the history for a reader who is signed in.
        VideosDetailActivity.companion.openLoginOrHistory(login)
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(SubscriptionHistoryActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(SubscriptionHistoryActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount == 2 }
        // The reader's one receipt, a trial that has ended: the current-subscription row, then the trial.
        assertEquals(listOf(0, 2), (list.adapter as HistoryAdapter).data.map { it.type })
        val rows = (0..1).map { row -> listOf(R.id.title, R.id.state, R.id.date).map { list.getChildAt(row).findViewById<TextView>(it).text.toString() } }
        assertEquals(listOf("weekly_monthly", "已過期", "05/01/2024 - 12/01/2024"), rows[0])
        assertEquals(listOf("weekly_monthly", "免費試用", "05/01/2024 - 12/01/2024"), rows[1])
        assertEquals(View.VISIBLE, list.visibility)
    }
}
