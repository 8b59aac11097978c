package com.tormevia.nmg.fragment

import android.webkit.WebView
import app.binding.NavBarBinding

// tab_consume's web view under the name ConsumePage reads; its binding keeps it as extra.
val NavBarBinding.contentView: WebView get() = extra as WebView
