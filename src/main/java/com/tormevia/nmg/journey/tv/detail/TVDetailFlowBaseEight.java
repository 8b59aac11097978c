/*
 * Abstract FlowCollector with no members; concrete subclasses must implement emit.
 */
package com.tormevia.nmg.journey.tv.detail;

public abstract class TVDetailFlowBaseEight implements kotlinx.coroutines.flow.FlowCollector {
}
