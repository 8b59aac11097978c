package com.tormevia.nmg.utils

import androidx.lifecycle.LiveData
import bz.oron.rxlivedata.d_2

/** The latest values of this and [other] as a pair, once both have one. */
fun <A, B> LiveData<A>.pairWith(other: LiveData<B>): LiveData<Pair<A, B>> = d_2.e(this, other) { a: A, b: B -> Pair(a, b) }

/** [pairWith] as a plain function, the way the map search calls it. */
@JvmName("pairWithOther")
fun <A, B> pairWith(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A, B>> = first.pairWith(second)
