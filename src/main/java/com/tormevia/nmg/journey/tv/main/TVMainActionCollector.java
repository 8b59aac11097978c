/*
 * Reacts to each value emitted on a flow by opening a screen from the fragment's activity, and
 * kind chooses both the expected value type and the action. Kinds 0 and 1 take a CardDataBase and
 * go through handleCardClick. There, kind 0 opens the card by id through the fragment's state
 * holder, and kind 1 opens the card's tag. Any other kind takes a ChipData and opens a tag by its
 * id and title. Every path does nothing when the fragment has no activity, and a value of the
 * wrong type fails its cast.
 */
package com.tormevia.nmg.journey.tv.main;

import androidx.fragment.app.FragmentActivity;

import chips.ChipData;

import com.quatavia.mobile.design.widgets.card.CardDataBase;

import navigation.Navigator;

public final class TVMainActionCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final int kind;
    public final TVMainFragment fragment;

    public TVMainActionCollector(TVMainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                handleCardClick((CardDataBase) value);
                break;

            case 1:
                handleCardClick((CardDataBase) value);
                break;

            default:
                ChipData item = (ChipData) value;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // The numeric id goes to openTag as a string, so 7 becomes "7", followed by
                    // the chip title.
                    String id = String.valueOf(item.getId());
                    String title = item.getTitle();
                    fragment.stateHolder.getClass();
                    Navigator.openTag(id, title, activity);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final Object handleCardClick(CardDataBase item) {
        FragmentActivity activity;
        switch (kind) {
            case 0:
                activity = fragment.getActivity();
                if (activity != null) {
                    int id = item.getId();
                    fragment.stateHolder.openCard(id, activity, null);
                }
                break;

            default:
                activity = fragment.getActivity();
                if (activity != null) {
                    // Card tags are opened with a null id, unlike chips, which pass their id
                    // string.
                    String tag = item.getTag();
                    fragment.stateHolder.getClass();
                    Navigator.openTag(null, tag, activity);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
