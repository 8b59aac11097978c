package com.tormevia.nmg.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The values of [flow] as LiveData, collected in [scope]'s context while observed. */
fun <T> withScope(flow: Flow<T>, scope: CoroutineScope): LiveData<T> = flow.asLiveData(scope.coroutineContext)
