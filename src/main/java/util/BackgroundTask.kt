/*
 * A Runnable that does one of two jobs depending on which public constructor built it, keeping the
 * arguments in untyped fields and casting them back in run. Mode 0 fetches JSON from a URL and
 * stores the string under a given key into a shared Ref. It then signals the caller's Condition
 * under the caller's lock whether or not the fetch worked, which wakes the thread waiting in
 * CryptoUtils.fetchOpenIdKey. Mode 1 builds a dialog that can't be cancelled, whose positive
 * button is handled by LinkDialogClickListener built from the same arguments.
 */
package util

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AlertDialog.Builder as l_2
import com.tormevia.nmg.KeyDismissListener
import com.tormevia.nmg.LinkDialogClickListener
import com.tormevia.nmg.NmgApplication
import hk.orientalsunday.mobileapp.R
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class BackgroundTask : Runnable {
    /**
     * 0 selects the key fetch; any other value selects the dialog.
     */
    private val mode: Int
    private val primary: Any
    /**
     * Holds the result Ref in mode 0 and the currentVersion string in mode 1; Ref.ObjectRef is
     * Serializable, so both fit this type.
     */
    private val secondary: Serializable?
    private val text: String
    private val tertiary: Any
    private val quaternary: Any

    private constructor(
        mode: Int,
        primary: Any,
        secondary: Serializable?,
        text: String,
        tertiary: Any,
        quaternary: Any,
    ) {
        this.mode = mode
        this.primary = primary
        this.text = text
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    constructor(
        openIdKeyUrl: URL,
        result: Ref.ObjectRef<String?>,
        kid: String,
        lock: ReentrantLock,
        condition: Condition,
    ) : this(0, openIdKeyUrl, result, kid, lock, condition)

    /**
     * The argument order differs from the private constructor: currentVersion goes to secondary,
     * description to text, application to tertiary and url to quaternary.
     */
    constructor(
        activity: Activity,
        application: NmgApplication,
        description: String,
        currentVersion: String?,
        url: String,
    ) : this(1, activity, currentVersion, description, application, url)

    override fun run() {
        when (mode) {
            0 -> runPublicKeyFetch() // 获取密钥
            else -> runVersionCheck()   // 显示强制更新对话框
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runPublicKeyFetch() {
        val openIdKeyUrl = primary as URL
        val result = secondary as Ref.ObjectRef<String?>
        val lock = tertiary as ReentrantLock
        val resultSignal = quaternary as Condition

        val connection = openIdKeyUrl.openConnection() as HttpURLConnection
        try {
            val jsonResponse = connection.inputStream.bufferedReader().readText()
            connection.inputStream.close()
            // optString gives an empty string rather than null when the key is missing, so element
            // stays null only if the read or the parse throws.
            result.element = JSONObject(jsonResponse).optString(text)
        } catch (e: Exception) {
            // Any failure is only logged and leaves result.element as it was.
            Log.d("util.CryptoUtils", e.message ?: "Error getting public key")
        } finally {
            connection.disconnect()
            // Signalling in finally, under the same lock the waiter holds, wakes fetchOpenIdKey on
            // success and failure alike; without it the caller would always wait out the full
            // timeout.
            lock.withLock { resultSignal.signal() }
        }
    }

    private fun runVersionCheck() {
        val activity = primary as Activity
        val currentVersion = secondary as String?
        val description = text
        val application = tertiary as NmgApplication
        val url = quaternary as String

        val nmg = NmgApplication.instance
        val alertBuilder = l_2(activity)
        alertBuilder.setMessage(description)
        // The button label is currentVersion when it is given, otherwise the force_update_btn_text
        // string.
        alertBuilder.setPositiveButton(
            currentVersion ?: application.resources.getString(R.string.force_update_btn_text),
            LinkDialogClickListener(
                activity,
                application,
                description,
                currentVersion,
                url
            )
        )
        alertBuilder.setOnKeyListener(KeyDismissListener(0))
        val alert = alertBuilder.create()
        alert.setCanceledOnTouchOutside(false)
        // With both outside touches and cancel requests disabled, neither can close the dialog.
        alert.setCancelable(false)
        try {
            // If show throws IllegalStateException, the exception is caught and the dialog simply
            // isn't shown.
            alert.show()
        } catch (e: IllegalStateException) {
        }
    }
}
