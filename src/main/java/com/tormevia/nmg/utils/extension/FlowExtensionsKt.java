/*
 * throttleFirst wraps a flow in e2_2, built from ThrottleFirstKt$throttleFirst$1 with a fixed
 * 3000L argument.
 */
package com.tormevia.nmg.utils.extension;

import kotlinx.coroutines.flow.e2_2;
import kotlinx.coroutines.flow.i2_2;

public abstract class FlowExtensionsKt {

    public static final e2_2 throttleFirst(i2_2 $this$throttleFirst) {
        return new e2_2(new ThrottleFirstKt$throttleFirst$1($this$throttleFirst, 3000L, null));
    }

}
