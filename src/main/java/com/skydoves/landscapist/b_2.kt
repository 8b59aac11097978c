package com.skydoves.landscapist

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.tormevia.nmg.widget.CommonTextInputView

/**
 * R8 merged into this package the text binding adapters the binding classes call: v sets a text
 * whose link part is underlined and, when a click action is given, runs it on a tap; w sets an
 * input's text when it differs from what the input holds.
 */
object b_2 {
    @JvmStatic
    fun v(view: TextView, text: String?, link: String?, onClick: Function0<*>?) {
        val start = if (text == null || link.isNullOrEmpty()) -1 else text.indexOf(link)
        if (text == null || link == null || start < 0) {
            view.text = text
            return
        }
        val spannable = SpannableString(text)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick?.invoke()
                }

                override fun updateDrawState(paint: TextPaint) {
                    super.updateDrawState(paint)
                    paint.isUnderlineText = true
                }
            },
            start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        view.text = spannable
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    fun w(input: CommonTextInputView, text: String?) {
        if (!TextUtils.equals(input.text, text)) input.setText(text)
    }
}
