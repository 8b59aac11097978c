package com.tormevia.nmg.fragment;

/**
 * Declares no members; implementing it only adds the type.
 */
public interface ClickActionListener {
}
