package com.quatavia.mobile.design.extensions;

/**
 * Base type for the impression state.
 */
public interface ImpressionState {
}
