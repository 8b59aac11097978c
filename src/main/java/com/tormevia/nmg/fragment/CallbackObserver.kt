/*
 * Adapts a lambda to a LiveData Observer and passes each value straight to it; equals and hashCode
 * go by the wrapped lambda, so two observers that wrap the same lambda instance compare as equal.
 */
package com.tormevia.nmg.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("UNCHECKED_CAST")
class CallbackObserver<T>(private val callback: (T) -> Unit, private val type: Int) :
        Observer<T>, FunctionAdapter {

    override fun onChanged(data: T) {
        callback.invoke(data)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = callback
}
