/*
 * Feeds errors into GuideActivity's view-model error value and checks what the screen's observer
 * does with them: the toast it shows and whether the screen finishes. fail wraps a status and body
 * in a Retrofit HttpException. report sets the error and then runs the main looper, so the
 * observer has handled it before each assertion.
 */
package com.tormevia.nmg.activity

import android.os.Looper
import com.tormevia.nmg.net.BaseRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response

/** A view-model screen's failed requests, as its error observer reports them. */
@RunWith(RobolectricTestRunner::class)
class ActivityStateObserverTest {
    /**
     * The body is marked as JSON so that an error message inside it can be read out.
     */
    private fun fail(status: Int, body: String) =
        HttpException(Response.error<Any>(status, body.toResponseBody("application/json".toMediaType())))

    private fun report(activity: GuideActivity, e: Exception) {
        activity.viewModel.error.value = e
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun backendErrorsShowTheirMessageAndAMissingArticleClosesTheScreen() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        report(activity, BaseRepository.ErrorMessageException("1", "帳號不存在"))
        assertEquals("帳號不存在", ShadowToast.getTextOfLatestToast())

        // A 400 whose body holds error.message shows exactly that message.
        report(activity, fail(400, """{"error":{"code":"00101001","message":"密碼錯誤"}}"""))
        assertEquals("密碼錯誤", ShadowToast.getTextOfLatestToast())
        // A 400 whose body is no error message reports nothing new.
        report(activity, fail(400, "<html>"))
        // Only two toasts have been shown so far, so the HTML body added none and left the screen
        // open.
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)

        // A 404 shows the missing-article toast and finishes the screen.
        report(activity, fail(404, "{}"))
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
