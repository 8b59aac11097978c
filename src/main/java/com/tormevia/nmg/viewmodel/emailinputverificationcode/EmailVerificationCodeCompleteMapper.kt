/*
 * Maps each code string to whether it is exactly six characters long, so "12345" gives false.
 */
package com.tormevia.nmg.viewmodel.emailinputverificationcode

import kotlinx.coroutines.flow.FlowCollector

class EmailVerificationCodeCompleteMapper(
    val upstream: FlowCollector<Boolean>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        upstream.emit(value.length == 6)
    }
}
