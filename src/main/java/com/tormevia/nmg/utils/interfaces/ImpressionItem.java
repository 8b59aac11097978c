package com.tormevia.nmg.utils.interfaces;

import android.os.Bundle;

/**
 * Values an item exposes for impression events: type, ID, name, list position and layout mode.
 */
public interface ImpressionItem {

    public abstract String getItemType();

    public abstract String getItemID();

    public abstract String getItemName();

    public abstract int getPosition();

    public abstract ImpressionEventLayoutMode getLayoutMode();

    /** A readable line for logs. */
    String description();

    /** The impression's event parameters. */
    Bundle params();
}
