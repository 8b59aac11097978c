package com.tormevia.nmg.utils

/**
 * A message waiting for the main screen: the screen that opens it next hands it over
 * (MainActivity.startWithMessage, which shows it) and clears it. Nothing in the tree sets one.
 */
var pendingMessage: String? = null
