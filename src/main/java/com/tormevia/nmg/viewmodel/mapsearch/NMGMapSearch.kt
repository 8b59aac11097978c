package com.tormevia.nmg.viewmodel.mapsearch

import android.graphics.RectF
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import bz.oron.rxlivedata.d_2
import callback.PageCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.tormevia.nmg.model.NMGInAppLinkParams
import com.tormevia.nmg.model.mapsearch.MapData
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.utils.SingleLiveEvent
import com.tormevia.nmg.utils.combineLatest
import com.tormevia.nmg.utils.combineWith
import com.tormevia.nmg.utils.transform
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import kotlinx.coroutines.Job
import repository.MapRepository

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

        /** The category a pin of this type carries first, as pins name it ("food", "travel"). */
        val postCategory: String
            get() = name.lowercase()
    }

    class ViewModel: BaseViewModel(0), MapSearchMarker {
        val repository: MapRepository = RepositoryImp()
        override val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()

        /**
         * These four fixed points form the default camera area, used when no pin coordinates are
         * selected.
         */
        val regionBounds = arrayOf(
            LatLng(22.2434042, 114.2095258)
            , LatLng(22.2704058, 114.1341752)
            , LatLng(22.2213164, 114.2047033)
            , LatLng(22.2577853, 114.2410107)
        ).let { arrayListOf(*it) }

        val mapGesture = MutableLiveData<MapGesture?>(null)

        val pinClick = SingleLiveEvent<Long?>()
        private val mapLoad = SingleLiveEvent<Unit>()
        val cameraBounds = MutableLiveData<Pair<Int, LatLngBounds>>()

        val regionSelection = MutableLiveData<RegionData>()
        val clusterEnabled = MutableLiveData<Boolean?>(null)
        val filterState = MutableLiveData<FilterState>()
        val searchState = MutableLiveData<SearchState>()
        val mapMoved = MutableLiveData<Unit>()
        val pins = MutableLiveData<List<MapData>?>(null)
        val cameraMove = MutableLiveData<Unit>()
        private val regionNames = arrayOf("香港")
        private val tagList = MutableLiveData<List<String>?>(null)
        private val selectedCluster = MutableLiveData<ArrayList<MapData>?>(null)
        private val searchTags = MutableLiveData<List<SearchTag>>()
        private val articleListingClick = SingleLiveEvent<MapData>()
        private val previewTap = SingleLiveEvent<Unit>()
        private val previewList = SingleLiveEvent<ArrayList<MapData>>()
        private val districtClick = SingleLiveEvent<Unit>()
        private val regionListClose = SingleLiveEvent<Unit>()
        private val regionQuery = MutableLiveData<String>("")
        private val filterClick = SingleLiveEvent<Unit>()
        private val viewportChange = MutableLiveData<Boolean>()

        private val clusterSelect = MutableLiveData<ArrayList<MapData>>()

        private val selectTagPopUp = SingleLiveEvent<SearchTag>()

        private val backButtonClick = SingleLiveEvent<Unit>()

        private val tagSelect = SingleLiveEvent<SearchTag>()

        private val thumbnailClick = SingleLiveEvent<Int>()

        private val clusterClick = SingleLiveEvent<Unit>()

        private val selectedPinCoordinates = MutableLiveData<List<LatLng>>()

        private val selectedThumbnail = MutableLiveData<MapData>()

        val selectedPreview = SingleLiveEvent<Int>()

        private val previewLoad = MutableLiveData<Pair<RectF, List<MapData>>?>()
        private val previewSwipeRight = SingleLiveEvent<Unit>()
        private val previewSwipeLeft = SingleLiveEvent<Unit>()
        val thumbnailList = MutableLiveData<List<MapData>>()
        private val tagsLoaded = MutableLiveData<Pair<SearchTag, SearchTag>?>()
        private val articleSwipeLeft = SingleLiveEvent<MapData>()
        private val articleSwipeRight = SingleLiveEvent<MapData>()
        private val previewBackClick = SingleLiveEvent<Unit>()

        private val travelTag = PinType.Travel.toTag()
        private val foodTag = PinType.Food.toTag()

        val trackArticleListingSwipedRight
            get() = d_2.c(articleSwipeRight) { it }

        val trackClickBackButton
            get() = d_2.c(backButtonClick) { it }

        val trackDistrictButtonClick
            get() = d_2.c(districtClick) { it }

        val trackFilterClick
            get() = d_2.e(d_2.b(filterClick), filterState) { _: Unit, state: FilterState -> state }

        val trackMapGesture
            get() = d_2.c(d_2.c(mapGesture) { gesture -> gesture to filterState.value }) { (gesture, _) -> gesture }

        val trackPinClick
            get() = d_2.c(pinClick) { id -> pins.value?.firstOrNull { it.id == id } }
                .transform { it }

        val trackPreviewBackButtonClick
            get() = d_2.c(d_2.c(previewBackClick) { selectedCluster.value }) { it }

        val trackPreviewSwipedLeft
            get() = d_2.c(previewSwipeLeft) { it }

        val trackPreviewSwipedRight
            get() = d_2.c(previewSwipeRight) { it }

        val trackRegionListCloseButtonClick
            get() = d_2.c(regionListClose) { it }

        val trackSelectRegion
            get() = run {
                // passes on only the region names that are not empty
                val nonEmptyRegion = MediatorLiveData<String>()
                nonEmptyRegion.addSource(regionQuery) { if (it.isNotEmpty()) nonEmptyRegion.value = it }
                d_2.c(nonEmptyRegion) { region -> region }
            }

        val trackSelectedPreview
            get() = d_2.c(d_2.c(selectedPreview) { index -> thumbnailList.value?.getOrNull(index) }) { it }

        private val _filteredPins
            get() = pins.combineLatest(filterState).transform { (list, _) -> list.orEmpty() }

        fun onClusterClick(list: ArrayList<MapData>): Job = launch {
            clusterSelect.value = list
        }

        fun onCreate(lifecycleOwner: LifecycleOwner): Job = launch {
            getTags()
        }

        fun onDeepLink(params: NMGInAppLinkParams?): Job = launch {
            // The content of params is ignored. Any non-null params selects the first region name.
            params?.let { regionQuery.value = regionNames.first() }
        }

        fun onGoToArticleDetailButtonClick(post: MapData): Job = launch {
            articleListingClick.value = post
        }

        fun onPinTapped(id: Long): Job = launch {
            pinClick.value = id
        }

        fun onRegionClick(region: String): Job = launch {
            regionQuery.value = region
        }

        fun onThumbnailClick(thumbnail: MapData): Job = launch {
            selectedThumbnail.value = thumbnail
        }

        val articlePreviews
            get() = d_2.e(previewList, _filteredPins) { previews: ArrayList<MapData>, _: List<MapData> -> previews }

        val clusterItems
            get() = d_2.c(_filteredPins) { list ->
                list.map { pin ->
                    pin to if (pin.type?.firstOrNull() == PinType.Food.postCategory) foodTag else travelTag
                }
            }

        val didSelectCluster
            get() = run {
                // waits until the map is ready before passing on the selected cluster
                val readyClusters = MediatorLiveData<Pair<ArrayList<MapData>, Boolean>>()
                // Like the other viewportChange gates, a selected cluster passes only while the
                // latest viewportChange is true.
                readyClusters.addSource(clusterSelect.combineLatest(viewportChange)) {
                    if (it.second) readyClusters.value = it
                }
                d_2.c(readyClusters) { it.first }
            }

        /**
         * Every read of this getter builds a fresh MediatorLiveData chain, so observers should
         * keep the instance they subscribed to.
         */
        val didSelectRegionWithBounds
            get() = run {
                val readyRegion = MediatorLiveData<Pair<String, Boolean>>()
                readyRegion.addSource(regionQuery.combineLatest(viewportChange)) {
                    if (it.second) readyRegion.value = it
                }
                val region = d_2.c(readyRegion) { it.first }
                val selectedRegion = MediatorLiveData<String>()
                // regionQuery starts as an empty string. This drop keeps the initial value from
                // selecting a region.
                selectedRegion.addSource(region) { if (it.isNotEmpty()) selectedRegion.value = it }
                d_2.c(
                    d_2.c(selectedRegion.combineLatest(regionSelection)) { (_, regionData) -> regionData }
                        .combineLatest(cameraBounds)
                ) { (regionData, bounds) -> regionData to bounds.second }
            }

        /**
         * A null value means clustering was never set, and it counts as enabled.
         */
        val enabledCluster
            get() = clusterEnabled.transform { it ?: true }

        fun getMapsData(callback: PageCallback): Job = launch {
            // Each load replaces the whole pin list rather than appending to it.
            pins.value = repository.getMapsData(callback)
        }

        val onCreateCameraBounds
            get() = run {
                val readyCamera = MediatorLiveData<Pair<Unit, Boolean>>()
                // Camera moves are held until viewportChange has been true at least once. A later
                // false blocks new moves but does not retract the last one.
                readyCamera.addSource(cameraMove.combineLatest(viewportChange)) {
                    if (it.second) readyCamera.value = it
                }
                val cameraPins = d_2.c(
                    d_2.d(d_2.c(readyCamera) { it.first }.transform { it }, _filteredPins)
                ) { pins.value }
                val nonEmptyPins = MediatorLiveData<List<MapData>?>()
                // Nothing is emitted while pins are null or empty, so the camera waits for the
                // first non-empty load.
                nonEmptyPins.addSource(cameraPins) { if (!it.isNullOrEmpty()) nonEmptyPins.value = it }
                // The pins only gate this emission and never shape the bounds. The box always
                // spans the four regionBounds points: lat 22.2213164–22.2704058, lng
                // 114.1341752–114.2410107. Because the list is never empty, build() cannot fail
                // for lack of points.
                d_2.c(nonEmptyPins) {
                    LatLngBounds.builder().apply { regionBounds.forEach { include(it) } }.build()
                }
            }

        val selectedClusterItem
            get() = d_2.e(selectedCluster, clusterItems) { selected: ArrayList<MapData>?, items: List<Pair<MapData, SearchTag>> ->
                items.firstOrNull { it.first == selected?.firstOrNull() }
            }

        private val _selectedPinCoordinates
            get() = run {
                val selection = d_2.b(d_2.a(selectedCluster))
                val readyCluster = MediatorLiveData<Pair<ArrayList<MapData>?, Boolean>>()
                readyCluster.addSource(selectedCluster.combineLatest(viewportChange)) {
                    if (it.second) readyCluster.value = it
                }
                d_2.d(
                    selection,
                    d_2.e(
                        d_2.b(d_2.a(d_2.c(readyCluster) { it.first })),
                        selectedPinCoordinates.combineWith(mapGesture) { coordinates, _ -> coordinates },
                        { cluster: ArrayList<MapData>?, coordinates: List<LatLng>? ->
                            coordinates ?: regionBounds.takeIf { cluster.isNullOrEmpty() }
                        }
                    )
                )
            }

        fun getTags(): Job = launch {
            tagList.value = repository.getTags()
        }

        /**
         * A pin is kept when its location_name equals the current query. Every pin is kept when
         * the query is "香港", the only entry in regionNames and the value onDeepLink sets, so that
         * name shows the full list.
         */
        val thumbnails
            get() = d_2.c(_filteredPins.combineLatest(regionQuery)) { (list, name) ->
                list.mapNotNull {
                    it.takeIf { it.location_name == name }
                        ?: it.takeIf { name == "香港" }
                }
            }

        val trackArticleListingClick
            get() = d_2.c(d_2.c(articleListingClick) { post -> post to filterState.value }) { (post, _) -> post }

        val trackArticleListingSwipedLeft
            get() = d_2.c(articleSwipeLeft) { it }
    }
}
