/*
 * Emits true only for a code string of exactly six characters, so "1234567" gives false.
 */
package com.tormevia.nmg.viewmodel.emailinputverificationcode

import kotlinx.coroutines.flow.FlowCollector

class EmailVerificationCodeLengthMapper(
    val upstream: FlowCollector<Boolean>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        upstream.emit(value.length == 6)
    }
}
