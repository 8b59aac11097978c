// Stand-in for RxLiveData (bz.oron.rxlivedata), which no registry serves here: its LiveData operators, under the names
// the app calls them by, built on the served MediatorLiveData.
package bz.oron.rxlivedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object d_2 {
    /** Passes on a value only when it differs from the last one passed on. */
    @JvmStatic
    fun <T> a(source: LiveData<T>): LiveData<T> {
        val result = MediatorLiveData<T>()
        var hasLast = false
        var last: T? = null
        result.addSource(source) {
            if (!hasLast || it != last) {
                hasLast = true
                last = it
                result.value = it
            }
        }
        return result
    }

    /** Passes on the values that are not null. */
    @JvmStatic
    fun <T : Any> b(source: LiveData<out T?>): LiveData<T> {
        val result = MediatorLiveData<T>()
        result.addSource(source) { if (it != null) result.value = it }
        return result
    }

    /** Passes on each value mapped by [transform]. */
    @JvmStatic
    fun <A, B> c(source: LiveData<A>, transform: (A) -> B): LiveData<B> {
        val result = MediatorLiveData<B>()
        result.addSource(source) { result.value = transform(it) }
        return result
    }

    /** Each time [trigger] gives a value, passes on the latest value of [source] (null if it has none yet). */
    @JvmStatic
    fun <T> d(trigger: LiveData<*>, source: LiveData<T>): LiveData<T> {
        val result = MediatorLiveData<T>()
        result.addSource(source) { }
        result.addSource(trigger) { result.value = source.value }
        return result
    }

    /** Once both have given a value, passes on [combine] of their latest values each time either gives one. */
    @JvmStatic
    fun <A, B, R> e(first: LiveData<A>, second: LiveData<B>, combine: (A, B) -> R): LiveData<R> {
        val result = MediatorLiveData<R>()
        var hasFirst = false
        var hasSecond = false
        var latestFirst: A? = null
        var latestSecond: B? = null
        fun emit() {
            @Suppress("UNCHECKED_CAST")
            if (hasFirst && hasSecond) result.value = combine(latestFirst as A, latestSecond as B)
        }
        result.addSource(first) { hasFirst = true; latestFirst = it; emit() }
        result.addSource(second) { hasSecond = true; latestSecond = it; emit() }
        return result
    }

    /** As [e] above, with the two latest values handed to [combine] as a pair. */
    @JvmStatic
    fun <A, B, R> e(first: LiveData<A>, second: LiveData<B>, combine: (Pair<A, B>) -> R): LiveData<R> =
        e(first, second) { a: A, b: B -> combine(Pair(a, b)) }
}

/** Combines this with [other] as [d_2.e] does, the two latest values handed to [combine] as a pair. */
fun <A, B, R> LiveData<A>.e(other: LiveData<B>, combine: (Pair<A, B>) -> R): LiveData<R> = d_2.e(this, other, combine)
