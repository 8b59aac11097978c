package com.tormevia.nmg.adapter;

import com.tormevia.nmg.model.subscrpition.HistoryWrapper;

import java.util.List;

public final class HistoryAdapter extends com.chad.library.adapter.base.c_2 {
    @Override
    public final int M(int i, List data) {
        return ((HistoryWrapper) data.get(i)).getType();
    }
}
