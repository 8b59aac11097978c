/*
 * Holds the map search screen's state as LiveData and flows, and derives from it what the map, the
 * preview pages and the tracking calls need. Pins in mapPins pass through filteredPins, which
 * keeps those whose tag the filter has on. The thumbnail list, map items, preview list and
 * district bounds are built from that by the small function objects of this package. User actions
 * enter through the on… methods, each run as a Job through launch. onCreate must come first: it
 * marks the screen shown and calls getMapsData, and onCleared marks it gone.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import android.graphics.RectF
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import bz.oron.rxlivedata.d_2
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
import com.tormevia.nmg.net.RepositoryImp as MapRepository
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.tormevia.nmg.model.ArticleMapItem
import com.tormevia.nmg.model.mapsearch.MapDistricts
import com.tormevia.nmg.viewmodel.mapsearch.onClusterClick as clusterClicked
import com.tormevia.nmg.viewmodel.mapsearch.onCreate as created
import com.tormevia.nmg.viewmodel.mapsearch.onGoToArticleDetailButtonClick as goToArticleDetailClicked
import com.tormevia.nmg.viewmodel.mapsearch.onPinTapped as pinTapped
import com.tormevia.nmg.viewmodel.mapsearch.onRegionClick as regionClicked
import com.tormevia.nmg.viewmodel.mapsearch.onThumbnailClick as thumbnailClicked
import java.util.SortedMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

interface NMGMapSearch {

    enum class Gesture(value: String) {
        Zoom("zoom"),
        Shrink("shrink")
    }

    enum class GestureType(value: String) {
        Click("click"),
        Movement("movement")
    }

    /**
     * Each constant carries a string, and toTag builds a SearchTag from that string and the
     * constant's name; travelTag and foodTag are built this way.
     */
    enum class PinType(val string: String) {
        Food("飲食"),
        Travel("香港好去處");

        fun toTag(): SearchTag {
            return SearchTag(string, name)
        }

        /** The category a pin of this type carries first, as pins name it ("food", "travel"). */
        val postCategory: String
            get() = name.lowercase()
    }

    /**
     * Shares its LiveData with the function objects of this package:
     * NMGMapSearchViewModelClusterItems1 reads selectedCluster and
     * NMGMapSearchViewModelGetCurrentLocation111 writes mapLoad.
     */
    class ViewModel: BaseViewModel(), MapSearchMarker {
        /**
         * getCurrentLocation casts this to RepositoryImp, which holds because MapRepository is
         * only an alias of that class.
         */
        val repository: MapRepository = RepositoryImp()
        override val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()

        /**
         * Corner points of the default camera area: regionBounds() includes each one, so the area
         * is the smallest box holding all four.
         */
        val regionBounds = arrayOf(
            LatLng(22.2434042, 114.2095258)
            , LatLng(22.2704058, 114.1341752)
            , LatLng(22.2213164, 114.2047033)
            , LatLng(22.2577853, 114.2410107)
        ).let { arrayListOf(*it) }

        /**
         * doOnReady waits for this to be false.
         */
        val isLoading = MutableLiveData<Boolean>(false)
        val mapPins = MutableLiveData<List<MapData>>()
        val mapDistricts = MutableLiveData<List<MapDistricts>>()
        /** The pins by article id. */
        val cameraBounds = MutableLiveData<HashMap<Long, MapData>>()
        /** The article ids of each sub-district. */
        val regionArticleIds = MutableLiveData<SortedMap<String?, List<Long>>>()
        /** The district list asked for (the listing's district button): the article ids of each sub-district. */
        val regionSelection: LiveData<SortedMap<String?, List<Long>>> by lazy { d_2.d(selectedThumbnail, regionArticleIds) }
        /** The districts the region list shows. */
        val mapMoved get() = mapDistricts
        /**
         * Each emission makes regionBounds() give the default bounds again; the value itself is
         * never read.
         */
        val cameraMove = MutableLiveData<Unit?>()
        internal val regionNames = arrayOf("香港")
        internal val tagList = MutableLiveData<Int>()
        val titleRes: LiveData<Int> get() = tagList
        /**
         * The selected pin: ClusterItems1 gives it the large icon, ArticlePreviews1 takes its
         * sub-district, and onDeepLink sets it.
         */
        val selectedCluster = MutableLiveData<MapData?>()
        val articlePreviews = MutableLiveData<MapData?>()
        /** The previews the preview page pages through: the filtered pins of the selected pin's sub-district. */
        val articlePreviewList: LiveData<List<MapData>> by lazy {
            // Lazy, so the chain is built on first read and reused after that.
            d_2.a(selectedCluster.combineLatest(filteredPins).transform(NMGMapSearchViewModelArticlePreviews1))
        }
        @JvmField val searchState = MutableLiveData<List<SearchTag>>()
        /**
         * The tags the filter has on; while this is null, NMGMapSearchViewModelFilteredPins1 lets
         * no pin through.
         */
        @JvmField val filterState = MutableLiveData<List<SearchTag>>()
        /**
         * The chosen sub-district; the empty string means none, and districtClick() and
         * trackSelectRegion() turn it into null.
         */
        val regionQuery = MutableLiveData<String>("")
        val pinClick = SingleLiveEvent<Unit?>()
        val articleListingClick = SingleLiveEvent<Unit?>()
        val backButtonClick = SingleLiveEvent<Void?>()
        internal val regionListClose = SingleLiveEvent<Void?>()
        @JvmField internal val filterClick = SingleLiveEvent<SearchTag>()
        internal val previewSwipeRight = SingleLiveEvent<Void?>()
        internal val previewSwipeLeft = SingleLiveEvent<Void?>()
        internal val previewBackClick = SingleLiveEvent<Unit>()
        internal val clusterSelect = MutableLiveData<LatLngBounds>()
        val articleDetailClick = MutableLiveData<String>()
        internal val previewLoad = MutableLiveData<String>()
        internal val goToArticleDetail = SingleLiveEvent<Unit?>()
        /**
         * Drives articleDetailClick() and trackSelectedPreview(); onDeepLink sets it.
         */
        val selectedPreview = MutableLiveData<MapData>()
        @JvmField val selectedThumbnail = SingleLiveEvent<MapData?>()
        val thumbnailClick = MutableLiveData<Int?>()
        /**
         * Set by NMGMapSearchViewModelGetCurrentLocation111 with the last known location, which
         * may be null; read as currentLocation.
         */
        internal val mapLoad = MutableLiveData<Location?>()
        val currentLocation: LiveData<Location?> get() = mapLoad
        /**
         * Starts null; clusterAnimationEnabled() hands out this same LiveData.
         */
        val clusterEnabled = MutableLiveData<Boolean?>(null)
        val finishEvent = SingleLiveEvent<Void?>()
        val pinRefresh = MutableLiveData<Unit>()
        /**
         * trackMapGesture() skips nulls, and articleDetailClick() takes its zoom before that of
         * initialCameraPosition.
         */
        val cameraPosition = MutableLiveData<CameraPosition?>()
        val initialCameraPosition = MutableLiveData<CameraPosition>()
        val isMapReady = MutableLiveData<Boolean>(false)
        val isMapInitialized = MutableLiveData<Boolean>(false)
        val gesture = MutableLiveData<Gesture?>()
        val gestureType = MutableLiveData<GestureType?>()
        /**
         * Null until onCreate, so neither tracking flow emits before then; it becomes true in
         * onCreate and false in onCleared. A StateFlow does not re-emit an equal value, so a
         * second onCreate in a row is not tracked again.
         */
        private val screenShown = MutableStateFlow<Boolean?>(null)

        internal val travelTag = PinType.Travel.toTag()
        internal val foodTag = PinType.Food.toTag()

        /**
         * Each on… method runs its body through this, so the returned Job comes from launchUI.
         */
        private fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchUI(block)

        /** The pins whose tag is among the tags the filter has on. */
        val filteredPins: LiveData<List<MapData>>
            get() = d_2.b(mapPins.combineLatest(filterState).transform(NMGMapSearchViewModelFilteredPins1))

        /** The pins of the chosen sub-district (all of them while none is chosen). */
        fun thumbnailList(): LiveData<List<MapData>> =
            filteredPins.combineLatest(regionQuery).transform(ThumbnailsFilter)

        /**
         * filteredPins is a getter, so its expression is evaluated anew here and for each other
         * reader. The selected item comes from selectedCluster as read when the pins change.
         */
        fun articleMapItems(): LiveData<List<ArticleMapItem>> =
            filteredPins.transform(NMGMapSearchViewModelClusterItems1(this))

        /**
         * Pairs selectedCluster with a fresh articleMapItems() chain and hands both to
         * SelectedClusterItemFinder.
         */
        fun selectedArticleItem(): LiveData<ArticleMapItem?> =
            selectedCluster.combineLatest(articleMapItems()).transform(SelectedClusterItemFinder(this))

        val mapData: LiveData<MapData?> get() = articlePreviews

        val openArticleId: Flow<String?> get() = previewLoad.asFlow()

        fun onClusterClick(list: List<Long>): Job = launch {
            clusterClicked(list)
        }

        /**
         * screenShown is set before created() and getMapsData() run, so the screen-view start is
         * tracked first.
         */
        fun onCreate(lifecycleOwner: LifecycleOwner): Job = launch {
            screenShown.value = true
            created()
            getMapsData()
        }

        /**
         * Nothing happens when the article id is null, when cameraBounds has no value yet, or when
         * the id has no pin. A link handled before the pins are in is dropped, not kept for later.
         */
        fun onDeepLink(params: NMGInAppLinkParams): Job = launch {
            // The linked article's pin opens in the preview, selected as a tapped pin is.
            params.articleId?.let { cameraBounds.value?.get(it) }?.let {
                selectedCluster.value = it
                selectedPreview.value = it
                articlePreviews.value = it
            }
        }

        /**
         * Starts onDeepLink and drops its Job, so the caller cannot wait for it.
         */
        fun openInAppLink(params: NMGInAppLinkParams) {
            onDeepLink(params)
        }

        /** Runs [block] once the map is ready and the pins are in. */
        fun doOnReady(block: () -> Unit) {
            // mapPins is read, not observed, so only a change of isMapReady or isLoading rechecks
            // the condition. If the condition never holds, the observer stays registered.
            val ready = isMapReady.combineLatest(isLoading)
            ready.observeForever(object : Observer<Pair<Boolean, Boolean>> {
                override fun onChanged(value: Pair<Boolean, Boolean>) {
                    if (value.first && !value.second && mapPins.value != null) {
                        // The observer is removed before block runs, so block runs at most once,
                        // even if block changes isLoading or isMapReady.
                        ready.removeObserver(this)
                        block()
                    }
                }
            })
        }

        fun onGoToArticleDetailButtonClick(post: MapData): Job = launch {
            goToArticleDetailClicked(post)
        }

        fun onPinTapped(id: Long): Job = launch {
            pinTapped(id)
        }

        fun onRegionClick(region: String): Job = launch {
            regionClicked(region)
        }

        fun selectRegion(region: String) {
            onRegionClick(region)
        }

        fun onThumbnailClick(thumbnail: MapData): Job = launch {
            thumbnailClicked(thumbnail)
        }

        /** The bounds of the chosen sub-district's pins (null when none has a place), once one is chosen. */
        fun districtClick(): LiveData<LatLngBounds?> =
            d_2.b(regionQuery.transform { it.ifEmpty { null } }).combineLatest(d_2.b(regionArticleIds))
                .transform { (region, ids) -> ids[region] }
                .combineLatest(d_2.b(cameraBounds))
                .transform(NMGMapSearchViewModelDidSelectRegionWithBounds5)

        /** The default camera area, once the first pins are in. */
        fun regionBounds(): LiveData<LatLngBounds> =
            d_2.b(cameraMove).transform {
                // The same four points go in each time, so each emission of cameraMove gives equal
                // bounds.
                LatLngBounds.builder().apply { regionBounds.forEach { include(it) } }.build()
            }

        /**
         * The 100 is the padding, in pixels, between the bounds and the edges of the map.
         */
        fun cameraUpdates(): LiveData<CameraUpdate> = clusterSelect.transform { CameraUpdateFactory.newLatLngBounds(it, 100) }

        /**
         * Centres the camera on the selected preview's pin at the zoom from
         * NMGMapSearchViewModelSelectedPinCoordinates3, raised to at least 17. For example, zoom
         * 12 becomes 17 and zoom 18 stays 18.
         */
        fun articleDetailClick(): LiveData<CameraUpdate> =
            d_2.b(selectedPreview).combineLatest(cameraPosition.combineWith(initialCameraPosition, NMGMapSearchViewModelSelectedPinCoordinates3))
                .transform(NMGMapSearchViewModelSelectedPinCoordinates4(this))

        fun clusterAnimationEnabled(): LiveData<Boolean?> = clusterEnabled

        fun trackBackButtonClick(): LiveData<Bundle?> = backButtonClick.transform { Bundle() }

        fun trackArticleListingClick(): LiveData<Bundle> =
            articleListingClick.transform { ArticleListingClickBundle(ArticleListingClickPair(this)(Unit)) }

        fun trackMapScreenViewStart(): Flow<Boolean?> = screenShown.filter { it == true }

        fun trackMapScreenViewStop(): Flow<Boolean?> = screenShown.filter { it == false }

        fun trackPreviewBackButtonClick(): LiveData<Bundle> =
            previewBackClick.transform { TrackPreviewBackButtonClick2(TrackPreviewBackButtonClick1(this)(it)) }

        fun trackPreviewSwipeRight(): Flow<Bundle> = previewSwipeRight.asFlow().map { TrackPreviewSwipedRight1(it) }

        fun trackPreviewSwipeLeft(): Flow<Bundle> = previewSwipeLeft.asFlow().map { TrackPreviewSwipedLeft1(it) }

        /**
         * The thumbnail is ignored: each emission gives TrackDistrictButtonClick1(null).
         */
        fun trackDistrictButtonClick(): LiveData<Bundle> = selectedThumbnail.transform { TrackDistrictButtonClick1(null) }

        fun trackSelectedPreview(): LiveData<Bundle> =
            selectedPreview.transform { TrackSelectedPreview2(TrackSelectedPreview1(this)(null)) }

        /**
         * An empty query reaches TrackSelectRegion2 as null.
         */
        fun trackSelectRegion(): LiveData<Bundle> =
            d_2.b(regionQuery.transform { it.ifEmpty { null } }).transform(TrackSelectRegion2)

        /**
         * Pairs each clicked tag with filterState as it stands when the pair is combined.
         */
        fun trackFilterClick(): LiveData<Bundle> =
            filterClick.combineLatest(filterState).transform(TrackFilterClick1)

        fun trackPinClick(): LiveData<Bundle> = d_2.b(pinClick.transform { TrackPinClick2(TrackPinClick1(this)(Unit)) })

        /**
         * Null camera positions are skipped, so tracking starts with the first real position.
         */
        fun trackMapGesture(): Flow<Bundle> =
            cameraPosition.asFlow().filterNotNull().map { TrackMapGesture2(TrackMapGesture1(this)(it)) }

        fun trackRegionListCloseClick(): LiveData<Bundle> = regionListClose.transform(TrackRegionListCloseButtonClick1)

        /**
         * Marks the screen gone before the base class clears.
         */
        override fun onCleared() {
            screenShown.value = false
            super.onCleared()
        }
    }
}
