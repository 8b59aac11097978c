/*
 * Dispatches clicks on a NewsDetailView2 by a fixed action code. Codes 1 and 2 pass the comment
 * input to e0_2.h. Code 0 resets the error and progress views and posts a refresh event on
 * EventBus. Every other code sends a comment. The comment always targets currentNewsDetail's id
 * and goes through the hosting fragment's view model.
 */
package com.tormevia.nmg.widget

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.activity.newsdetail.NewsDetailFragment
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.viewmodel.DetailViewModel2
import org.greenrobot.eventbus.EventBus

class NewsDetailView2ClickListener(val view: NewsDetailView2, val action: Int) :
    View.OnClickListener {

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


            else -> {

                val cm =
                    view.context!!.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = cm.activeNetworkInfo
                // Connectivity is checked before the input is read; without a network only the
                // toast shows.
                if (networkInfo != null && networkInfo.isAvailable) {
                    val inputString = view.binding.elComment.text.toString().trim()
                    if (inputString.isEmpty()) {
                        Toast.makeText(view.context, "留言不能為空", Toast.LENGTH_LONG).show()
                    } else {
                        if (!view.isCommentSending) {
                            // Set before the null checks, so if currentNewsDetail or listener is
                            // null, nothing is sent and this listener leaves the flag set.
                            view.isCommentSending = true

                            view.currentNewsDetail?.let { detail ->
                                view.listener?.let { listener ->
                                    val newsArticleObjectId = detail.id.toString()
                                    ((listener as NewsDetailFragment).viewModel as DetailViewModel2.ViewModel).viewModelSelf.sendComment(
                                        newsArticleObjectId,
                                        inputString
                                    )
                                }
                            }
                        }

                    }
                } else {
                    Toast.makeText(view.context, "尚未連接網絡，無法發表評論", Toast.LENGTH_LONG).show()
                }

            }
        }

    }
}
