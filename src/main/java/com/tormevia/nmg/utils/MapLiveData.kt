package com.tormevia.nmg.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * A LiveData that follows this one through transform.
 */
fun <X, Y> LiveData<X>.mapLiveData(transform: (X) -> Y): LiveData<Y> = map(transform)
