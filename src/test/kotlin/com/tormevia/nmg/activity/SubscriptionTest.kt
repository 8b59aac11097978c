package com.tormevia.nmg.activity

import android.os.Looper
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import billing.BillingStore
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.fragment.PaidZoneFragment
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

}
