package com.tormevia.nmg.journey

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Reads a Compose screen under Robolectric through its semantics, as the Compose test rule does: the texts it
 * shows, and a tap on the clickable element that shows a text.
 */
class ComposeScreen(private val root: View) {

    /** Every text the screen's Compose views show (and the descriptions of their images), in order. */
    fun texts(): List<String> = laidOut().flatMap { r -> mutableListOf<String>().also { texts(r.semanticsOwner.unmergedRootSemanticsNode, it) } }

    /** Runs the main looper (and the app's HTTP calls) until the screen shows [text]. */
    fun waitFor(text: String, seconds: Long = 20): ComposeScreen {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < deadline) {
            idle()
            if (texts().any { it.contains(text) }) return this
            Thread.sleep(20)
        }
        fail("\"$text\" not shown; the screen shows ${texts()}")
        return this
    }

    /** Taps the innermost clickable element showing [text]. */
    fun click(text: String) {
        val node = laidOut().firstNotNullOfOrNull { clickable(it.semanticsOwner.unmergedRootSemanticsNode, text) }
            ?: fail("no clickable \"$text\" in ${texts()}").let { return }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? {
        node.children.firstNotNullOfOrNull { clickable(it, text) }?.let { return it }
        val shown = mutableListOf<String>().also { texts(node, it) }
        return node.takeIf { node.config.getOrNull(SemanticsActions.OnClick) != null && shown.any { it.contains(text) } }
    }

    private fun texts(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { out.addAll(it) }
        node.children.forEach { texts(it, out) }
    }

    /**
     * Robolectric draws no view, and Compose lays out what changed when its view is drawn: as the Compose test
     * rule does, the screen's pending measure and layout are run before it is read.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun laidOut(): List<ViewRootForTest> = roots(root).onEach { it.measureAndLayoutForTest() }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view.visibility != View.VISIBLE || !view.isAttachedToWindow -> emptyList()
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        /**
         * Robolectric empties the main looper after each test. Compose's UI dispatcher (one a process) whose
         * dispatch was queued then waits for it for good, and no state change reaches a screen again; the Compose
         * test rule sees to this, here it is done before each test: the marks are cleared and the dispatcher runs
         * what it holds.
         */
        fun resetUiDispatcher() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            for (mark in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                AndroidUiDispatcher::class.java.getDeclaredField(mark).apply { isAccessible = true }.setBoolean(dispatcher, false)
            }
            dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        }
    }
}
