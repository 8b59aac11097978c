/*
 * Collects flow values for TVListFragment, and kind chooses the reaction. Kind 0 finishes the
 * hosting activity. Any other kind treats the value as a CardDataBase, logs it and asks the
 * fragment's stateHolder to open that card's detail. Both paths do nothing further when the
 * fragment has no activity, and they return Unit.INSTANCE.
 */
package com.tormevia.nmg.journey.tv.list;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.quatavia.mobile.design.widgets.card.CardDataBase;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class TVListFragmentCollector implements FlowCollector {

    public final int kind;

    public final TVListFragment fragment;

    public TVListFragmentCollector(TVListFragment tVListFragment, int i) {
        this.kind = i;
        this.fragment = tVListFragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation $completion) {
        switch(this.kind) {
            case 0:
                this.fragment.stateHolder.getClass();
                FragmentActivity activity = this.fragment.getActivity();
                // getActivity returns null while the fragment is detached, and in that case there
                // is nothing to finish.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 needs a CardDataBase value; anything else throws
                // ClassCastException.
                CardDataBase cardDataBase = (CardDataBase)value;
                StringBuilder sb = new StringBuilder("onClickedTabBarTagItem CardDataProtocol=");
                sb.append(cardDataBase);
                Log.d("TVMainFragment", sb.toString());
                FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    TVListFragment tVMainFragment = this.fragment;
                    int id = cardDataBase.getId();
                    // Only the card id and the current activity are passed, and the third argument
                    // is null.
                    tVMainFragment.stateHolder.openCardDetail(id, activity2, null);
                }
                return Unit.INSTANCE;
        }
    }
}
