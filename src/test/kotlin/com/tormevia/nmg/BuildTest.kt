/*
 * Loads the app under Robolectric and checks that its manifest, string resources and utility code
 * can be reached.
 */
package com.tormevia.nmg

import org.robolectric.RuntimeEnvironment
import com.tormevia.nmg.utils.DateUtils
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test
    fun appResourcesAndCodeLoad() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("hk.orientalsunday.mobileapp", context.packageName)
        assertEquals("News", context.getString(R.string.app_name))
        // A string that is not a date formats to an empty string instead of throwing.
        assertEquals("", DateUtils.formatElapsed("not a date"))
    }
}
