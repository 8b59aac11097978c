package com.tormevia.nmg.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** [transform] of the latest values of this and [other], each time either gives one once both have. */
fun <A, B, R> Flow<A>.combineWith(other: Flow<B>, transform: suspend (A, B) -> R): Flow<R> = combine(this, other, transform)
