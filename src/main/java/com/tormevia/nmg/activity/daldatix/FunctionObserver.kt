/*
 * Adapts a Kotlin function to a LiveData Observer by passing each changed value straight to the
 * function; FunctionAdapter exposes the function so that two wrappers can be compared.
 */
package com.tormevia.nmg.activity.daldatix

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val functionDelegate: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return functionDelegate
    }

    override fun onChanged(value: Any?) {
        functionDelegate(value)
    }

    /**
     * Equal to any FunctionAdapter observer that wraps an equal function; hashCode follows the
     * same function.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is Observer<*> && other is FunctionAdapter) {
            result = functionDelegate == other.getFunctionDelegate()
        }
        return result
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
