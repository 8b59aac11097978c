/*
 * Wraps a plain function as a LiveData Observer that hands each changed value straight to it.
 * Equality and hash follow the wrapped function, so two wrappers of one function compare equal.
 */
package com.tormevia.nmg.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to the wrapped function
class FunctionObserver(val function: (Any?) -> Unit, val mode: Int): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) = function.invoke(value)

    /**
     * Equal to any Observer that is also a FunctionAdapter whose delegate is the same function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
