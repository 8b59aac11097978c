/*
 * Wraps an InverseBindingListener as an (Editable) -> Unit function, so each text edit tells data
 * binding the attribute changed.
 */
package com.tormevia.nmg.utils

import android.text.Editable
import androidx.databinding.InverseBindingListener

internal class SetListenersLambda(
    private val attrChange: InverseBindingListener
) : (Editable) -> Unit {
    override fun invoke(editable: Editable) {
        attrChange.onChange()
    }
}
