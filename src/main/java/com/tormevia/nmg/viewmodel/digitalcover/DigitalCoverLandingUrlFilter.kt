/*
 * Passes a model on only when its landingUrl is present and non-empty.
 */
package com.tormevia.nmg.viewmodel.digitalcover

import com.tormevia.nmg.model.DigitalCoverModel
import kotlinx.coroutines.flow.FlowCollector

class DigitalCoverLandingUrlFilter(
    val upstream: FlowCollector<DigitalCoverModel?>
) : FlowCollector<DigitalCoverModel?> {
    override suspend fun emit(value: DigitalCoverModel?) {
        // A null model makes this safe call yield null, which counts as empty, so null models are
        // dropped too.
        if (!value?.landingUrl.isNullOrEmpty()) {
            upstream.emit(value)
        }
    }
}
