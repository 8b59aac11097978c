/*
 * Routes view-model emissions into DaldatixProductDetailActivity, one collector per opCode. A
 * content list goes to rlBack's ArticleContentAdapter, three Boolean flags go through
 * onStateChanged, and an Int submit result opens an AlertDialog. Any other code carries a
 * PageNumber to scroll to. Each value is cast to the type its code expects, so a mismatched
 * emission throws ClassCastException.
 */
package com.tormevia.nmg.activity.daldatix

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tormevia.nmg.activity.DismissDialogClickListener
import com.tormevia.nmg.activity.dialog.MigrateDialogFragment
import com.tormevia.nmg.adapter.ArticleContentAdapter
import com.tormevia.nmg.viewmodel.daldatix.PageNumber
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailCollector(private val activity: DaldatixProductDetailActivity, private val opCode: Int) :
    FlowCollector<Any> {
    /**
     * Only reached for ENABLE, LOADING_STATE and MIGRATE_DIALOG, so the else branch handles
     * MIGRATE_DIALOG, and a false value there does nothing.
     */
    private fun onStateChanged(value: Boolean) {
        when (opCode) {
            ENABLE -> {
                // rlBookmark acts as the refresh view; once loading ends it is disabled and never
                // re-enabled here.
                activity.mBinding.rlBookmark.isRefreshing = value
                if (!value) {
                    activity.mBinding.rlBookmark.isEnabled = false
                }
            }
            LOADING_STATE -> {
                activity.mBinding.ivBookmark.visibility = if (value) View.VISIBLE else View.GONE
            }
            else -> if (value) {
                val transaction = activity.supportFragmentManager?.beginTransaction()
                val dialog = MigrateDialogFragment()
                dialog.listener = DaldatixProductDetailDialogListener(activity)
                transaction?.add(dialog, "alert")
                // Commit even if the activity state has already been saved
                transaction?.commitAllowingStateLoss()
            }
        }
    }

    override suspend fun emit(value: Any) {
        when (opCode) {
            HOT_ITEMS -> (activity.mBinding.rlBack.adapter as ArticleContentAdapter).submitItems(value as List<*>)
            ENABLE, LOADING_STATE, MIGRATE_DIALOG -> onStateChanged(value as Boolean)
            DISMISS_DIALOG -> {
                // A result of 0 shows nothing; 1 picks the first message, and any other value,
                // such as -1 or 2, picks the second.
                val result = value as Int
                if (result != 0) {
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(if (result == 1) "提交成功，請留意最新試用活動消息！" else "提交失敗，請稍候重試。")
                    builder.setPositiveButton(
                        "好的",
                        DismissDialogClickListener(2)
                    )
                    // However the dialog is closed, by the button or otherwise,
                    // DaldatixProductDetailDismissListener receives the dismissal.
                    builder.setOnDismissListener(DaldatixProductDetailDismissListener(activity))
                    builder.create().show()
                    return
                }
            }
            else -> (value as PageNumber?)?.run {
                activity.mBinding.rlBack.scrollToPosition(pageNumber)
            }
        }
    }

    companion object {
        const val HOT_ITEMS = 0
        const val ENABLE = 1
        const val LOADING_STATE = 2
        const val MIGRATE_DIALOG = 3
        const val DISMISS_DIALOG = 4
    }
}
