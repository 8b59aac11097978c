/*
 * Holds four composable lambdas, each built once by passing one singleton lambda from another
 * package to d_2.i with its own integer and false.
 */
package com.quatavia.mobile.design.widgets.uistate;

import com.tormevia.nmg.journey.widget.ComposableSingletonsLoadDataStatusViewLambda1;
import com.tormevia.nmg.journey.widget.ComposableSingletonsLoadDataStatusViewLambda2;
import com.tormevia.nmg.journey.widget.ComposableSingletonsLoadDataStatusViewLambda3;
import com.tormevia.nmg.journey.widget.ComposableSingletonsLoadDataStatusViewLambda4;

public abstract class LoadDataStatusViewComposables {
    /**
     * Set at its declaration, which runs before the static block fills the other three, since
     * static initializers execute in textual order.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda loadDataStatusContent1 = com.bumptech.glide.d_2.i(733180069, ComposableSingletonsLoadDataStatusViewLambda1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambda loadDataStatusContent2;
    public static final androidx.compose.runtime.internal.ComposableLambda loadDataStatusContent3;
    public static final androidx.compose.runtime.internal.ComposableLambda loadDataStatusContent4;

    static {
        // Each remaining lambda gets its own integer; none of the four integers repeats.
        loadDataStatusContent2 = com.bumptech.glide.d_2.i(-2012138087, ComposableSingletonsLoadDataStatusViewLambda2.INSTANCE, false);
        loadDataStatusContent3 = com.bumptech.glide.d_2.i(-826994956, ComposableSingletonsLoadDataStatusViewLambda3.INSTANCE, false);
        loadDataStatusContent4 = com.bumptech.glide.d_2.i(946292538, ComposableSingletonsLoadDataStatusViewLambda4.INSTANCE, false);
    }
}
