/*
 * Flow collectors whose only effect is a debug log line under the TVMainFragment tag. Kind 0, used
 * by LoadMoreCollector, logs the emitted position. Any other kind, as in ReelClickCollector, logs
 * a fixed message and uses the item only in its cast, which still throws if the value is not a
 * CardDataBase.
 */
package com.tormevia.nmg.journey.tv.main;

import android.util.Log;

import com.quatavia.mobile.design.widgets.card.CardDataBase;

public final class TVMainLogCollector implements kotlinx.coroutines.flow.FlowCollector {

    public static final TVMainLogCollector LoadMoreCollector = new TVMainLogCollector(0);
    public static final TVMainLogCollector ReelClickCollector = new TVMainLogCollector(1);

    public final int kind;

    public TVMainLogCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                // Any Number works here; for example, a Long 12 logs "shouldLoadMore: 12".
                int position = ((Number) value).intValue();
                Log.d("TVMainFragment", "shouldLoadMore: " + position);
                break;

            default:
                CardDataBase item = (CardDataBase) value;
                Log.d("TVMainFragment", "onClickedReelItem");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
