package com.tormevia.nmg.activity

import android.app.Activity
import android.webkit.WebViewClient

/** The web client of AgentWebViewActivity's page (the screen given): a plain client, so the page's links open in its web view. */
class AgentWebPageViewClient(val activity: Activity) : WebViewClient()
