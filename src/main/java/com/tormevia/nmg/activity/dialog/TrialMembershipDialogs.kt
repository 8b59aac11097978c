/*
 * Two dialog fragments that inflate the same dialog_trial_membership layout and differ in the
 * message they set and the buttons they wire. MigrateDialogFragment keeps confirm and cancel, and
 * each button hands the fragment to a DialogButtonClickListener, with 0 for confirm and 1 for
 * cancel. AlertDialogFragment hides cancel and hands itself to a ClickDispatcher with 13. Each
 * fragment keeps its callback in one stored field that is reached under two property names.
 */
package com.tormevia.nmg.activity.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.handlers.ClickDispatcher
import hk.orientalsunday.mobileapp.R

/** The trial-membership popup for flag 2: the reader is asked to move the account to the trial membership. */
class MigrateDialogFragment : DialogFragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    @JvmField var callback: DialogCallback? = null

    var dialogCallback: DialogCallback?
        get() = callback
        set(value) {
            callback = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_trial_membership, container, false).apply {
            findViewById<TextView>(R.id.tvDialogMessage).setText(R.string.trial_migrate_message)
            findViewById<View>(R.id.btnDialogConfirm).setOnClickListener(DialogButtonClickListener(this@MigrateDialogFragment, 0))
            findViewById<View>(R.id.btnDialogCancel).setOnClickListener(DialogButtonClickListener(this@MigrateDialogFragment, 1))
        }
}

/** The trial-membership popup for flag 3: a notice the reader confirms. */
class AlertDialogFragment : DialogFragment() {
    companion object {
        const val DIALOG_TYPE = 0
    }

    @JvmField var clickListener: DialogMarker? = null

    var callback: DialogCallback?
        get() = dialogCallback
        set(value) {
            dialogCallback = value
        }

    /**
     * Both properties store into clickListener through casts, so a non-null value must be both a
     * DialogCallback and a DialogMarker or the cast throws ClassCastException; null passes both
     * ways.
     */
    var dialogCallback: DialogCallback?
        get() = clickListener as DialogCallback?
        set(value) {
            clickListener = value as DialogMarker?
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_trial_membership, container, false).apply {
            findViewById<TextView>(R.id.tvDialogMessage).setText(R.string.trial_alert_message)
            // GONE takes no space in the layout, which leaves confirm as the one button.
            findViewById<View>(R.id.btnDialogCancel).visibility = View.GONE
            findViewById<View>(R.id.btnDialogConfirm).setOnClickListener(ClickDispatcher(this@AlertDialogFragment, 13))
        }
}
