package com.tormevia.nmg.generated.callback;

import android.widget.CompoundButton;

/* A check change handed to a binding with the id of the bound listener expression it comes from. */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Listener mListener;
    public final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId);
    }
}
