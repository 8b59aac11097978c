package com.tormevia.nmg.utils.interfaces

import com.google.gson.Gson

// Fetches the ad configuration of each page type and stores it as JSON.
internal suspend fun OpenAdHandler.Implementation.requestAdData() {
    // A null result leaves that page's stored JSON unchanged; requests run one after another.
    repository.getAdData("home")?.let { preferences.adHomeDataJson = Gson().toJson(it) }
    repository.getAdData("list")?.let { preferences.adListDataJson = Gson().toJson(it) }
    repository.getAdData("article")?.let { preferences.adArticleDataJson = Gson().toJson(it) }
    repository.getAdData("search")?.let { preferences.adSearchDataJson = Gson().toJson(it) }
}
