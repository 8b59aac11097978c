package com.tormevia.nmg.widget;

/**
 * The companion of CustomButton.ButtonType (it holds no members the app calls).
 */
public final class ImageLoadListener {
}
