package com.tormevia.nmg.activity.daldatix

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormevia.nmg.model.StatusResult
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.launch

/**
 * The product detail's join sheet, shown when the reader's trial flag asks for the move to the
 * trial membership before joining: confirming runs the screen's onConfirm (the membership request)
 * and closes the sheet; cancelling only closes it. Either way onDismissListener is told it closed.
 */
class DaldatixJoinBottomSheetFragment : BottomSheetDialogFragment() {

    interface OnConfirmListener {
        suspend fun onConfirm(): StatusResult
    }

    var onConfirmListener: OnConfirmListener? = null
    var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_trial_membership, container, false).apply {
            findViewById<TextView>(R.id.tvDialogMessage).setText(R.string.trial_migrate_message)
            findViewById<View>(R.id.btnDialogCancel).setOnClickListener { dismissAllowingStateLoss() }
            findViewById<View>(R.id.btnDialogConfirm).setOnClickListener {
                lifecycleScope.launch {
                    try {
                        onConfirmListener?.onConfirm()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }
}
