package com.tormevia.nmg.utils

import com.google.gson.Gson

/** The model as JSON text, as the trackers send it (transient fields left out). */
fun toJsonString(value: Any?): String = Gson().toJson(value)
