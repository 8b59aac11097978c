/*
 * Handles clicks on a NewsDetailView, with the behaviour chosen by the action code fixed at
 * construction. Codes 1 and 2 pass the comment input to e0_2.h. Code 0 hides the error layout,
 * shows progress and posts a refresh event on the default EventBus. Code 3 checks and sends a
 * comment. Any other code closes the video player. Sending sets the view's isCommentSending flag,
 * which this listener never clears.
 */
package com.tormevia.nmg.widget

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.adapter.NewsDetailAdapter
import com.tormevia.nmg.model.NmgMessageEvent
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref

class NewsDetailClickListener(val view: NewsDetailView, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            1 -> {
                val elComment = view.binding.elComment
                e0_2.h(view.context!!, elComment)
            }

            2 -> {
                val elComment = view.binding.elComment
                e0_2.h(view.context!!, elComment)
            }

            0 -> {
                with(view) {
                    binding.layoutError.visibility = View.GONE
                    binding.contentProgress.visibility = View.VISIBLE
                    EventBus.getDefault().post(NmgMessageEvent.refreshDetailData())
                }
            }

            // Checks run in order: network, empty text, then the sending flag. The first two show
            // a toast; a send already in progress silently ignores the click.
            3 -> {
                // Trimming makes whitespace-only input count as empty.
                val inputString = view.binding.elComment.text.toString().trim()
                val cm =
                    view.context!!.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = cm.activeNetworkInfo
                if (networkInfo != null && networkInfo.isAvailable) {
                    if (inputString.isEmpty()) {
                        Toast.makeText(view.context, "留言不能為空", Toast.LENGTH_LONG).show()
                    } else {
                        if (!view.isCommentSending) {
                            // Set before launching, so a second tap during the send is ignored.
                            view.isCommentSending = true
                            // Comment targets the first visible article if one is shown, else the current detail
                            val id = Ref.ObjectRef<String>()
                            id.element = view.newsDetail?.id.toString()
                            val rv = view.recyclerView
                            val layoutManager = rv.layoutManager
                            if (layoutManager is LinearLayoutManager) {
                                // This returns -1 when no item is fully visible, for example an
                                // item taller than the list. The id then stays the current
                                // detail's id.
                                val itemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                                if (rv.adapter is NewsDetailAdapter) {
                                    val adapter = rv.adapter as NewsDetailAdapter
                                    // Bounds guard: with 5 items, position 5 fails and keeps the
                                    // fallback id, while position 2 uses data[2].
                                    if (itemPosition > -1 && itemPosition < adapter.data.size) {
                                        val info =
                                            if (itemPosition >= adapter.data.size) adapter.data.last() else adapter.data[itemPosition]
                                        // The !! throws if the chosen item has a null newsId.
                                        id.element = info.newsId!!
                                    }
                                }
                            }
                            view.viewModel.launchUI(block = sendCommentBlock(view, id, inputString))
                        }

                    }
                } else {
                    Toast.makeText(view.context, "尚未連接網絡，無法發表評論", Toast.LENGTH_LONG).show()
                }

            }

            else -> {
                view.binding.playerContainer.visibility = View.GONE
                view.binding.closeButton.visibility = View.GONE
                // The media is released only if playback started. isVideoClosed records the close
                // either way.
                if (view.isVideoStarted) {
                    (view.binding.playerContainer as? Jzvd)?.mediaInterface?.release()
                }
                view.isVideoClosed = true
            }
        }

    }
}
