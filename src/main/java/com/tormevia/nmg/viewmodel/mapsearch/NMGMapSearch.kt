package com.tormevia.nmg.viewmodel.mapsearch

interface NMGMapSearch {

    enum class Gesture(value: String) {
        Zoom("zoom"),
        Shrink("shrink")
    }

    enum class GestureType(value: String) {
        Click("click"),
        Movement("movement")
    }

    enum class PinType(val string: String) {
        Food("飲食"),
        Travel("香港好去處");

        /**
         * The tag is built with the display string first and the constant name second.
         */
        fun toTag(): SearchTag {
            return SearchTag(string, name)
        }
    }
}
