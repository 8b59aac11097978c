package com.tormevia.nmg.utils

import androidx.lifecycle.LiveData
import bz.oron.rxlivedata.d_2

/** Once both have given a value, the pair of their latest values each time either gives one. */
fun <A, B> LiveData<A>.combineLatest(other: LiveData<B>): LiveData<Pair<A, B>> = d_2.e(this, other) { a: A, b: B -> Pair(a, b) }

/** Once both have given a value, [combine] of their latest values each time either gives one. */
fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, combine: (A, B) -> R): LiveData<R> = d_2.e(this, other, combine)

/** Each value mapped by [transform]. */
fun <A, B> LiveData<A>.transform(transform: (A) -> B): LiveData<B> = d_2.c(this, transform)
