/*
 * Declares one method, onFinished, taking no arguments and returning nothing.
 */
package com.tormevia.nmg.utils;

public interface Callback {
    void onFinished();
}
