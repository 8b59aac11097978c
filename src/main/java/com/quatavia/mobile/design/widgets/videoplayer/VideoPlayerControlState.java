package com.quatavia.mobile.design.widgets.videoplayer;

/**
 * Base type for all control states; each subclass supplies one drawable resource id. States carry
 * no other data, so two of the same kind are equal (the players compare a state with a new one).
 */
public abstract class VideoPlayerControlState {
    public abstract int getIconRes();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
