package com.tormevia.nmg.model.airec

/**
 * The recommendation engine's reply to events.
 */
class AIRecommendedPageViewEventToRecEngineResponse
