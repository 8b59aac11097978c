/*
 * Abstract FlowCollector with no members; concrete subclasses must implement emit.
 */
package com.tormevia.nmg.journey.tv.list;

public abstract class TVListFlowBase implements kotlinx.coroutines.flow.FlowCollector {
}
