package com.tormevia.nmg

// An ad was asked for before the ad SDK was initialised.
class SdkNotInitializedException(message: String? = null) : Exception(message)
