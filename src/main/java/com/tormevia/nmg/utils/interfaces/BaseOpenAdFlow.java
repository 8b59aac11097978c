/*
 * Declares an empty abstract FlowCollector base with no members of its own.
 */
package com.tormevia.nmg.utils.interfaces;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class BaseOpenAdFlow implements FlowCollector {
}
