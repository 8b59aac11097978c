/*
 * Runs a map search screen: a Google map whose article pins are grouped by a ClusterManager, above
 * a bottom sheet whose two-page pager and navigation graph switch between an article listing and
 * an article preview. onCreate binds the layout by hand, then calls initViews, which wires the
 * sheet, pager and navigation, and then setupViews, which subscribes to the view model's streams
 * and relies on the fields initViews set. The map arrives later through onMapReady, which builds
 * the cluster manager and renderer and marks the view model ready; until then googleMap is null
 * and camera moves are dropped. View model events move the camera, replace or restyle pins and
 * open the preview, while pin taps and camera moves flow back into the view model. Tracking
 * streams are logged under the screen name from getDisplayName.
 */
package com.tormevia.nmg.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.tormevia.nmg.fragment.MapSearchRegionSelectionDialogFragment
import com.tormevia.nmg.model.ArticleMapItem
import com.tormevia.nmg.model.NMGInAppLinkParams
import com.tormevia.nmg.model.mapsearch.MapData
import com.tormevia.nmg.utils.AnalyticsTracker2
import com.tormevia.nmg.utils.pairWith
import com.tormevia.nmg.utils.withScope
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch.Gesture
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch.GestureType
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch.ViewModel
import com.tormevia.nmg.viewmodel.mapsearch.SearchContextHolder
import com.tormevia.nmg.viewmodel.mapsearch.getTags

import databinding.ActivityMapSearchBinding
import databinding.DetailTitleBinding
import databinding.MapSearchBottomSheetBinding

import hk.orientalsunday.mobileapp.R


import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Acts as its own map-ready, camera-move, cluster-click and pin-click listener; onMapReady
 * registers it with the map and the cluster manager.
 */
class MapSearchActivity : BaseViewModelActivity<ViewModel>(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveListener, ClusterManager.OnClusterClickListener<ArticleMapItem>, ClusterManager.OnClusterItemClickListener<ArticleMapItem> {

    companion object {
        /**
         * Tag for the error log written when the zoom controls cannot be moved.
         */
        val TAG = MapSearchActivity::class.simpleName
    }


    /**
     * Supplies the context used to finish the screen and to open an article by id.
     */
    private val articleNavigator = SearchContextHolder(this)

    lateinit var binding: ActivityMapSearchBinding

    private val tracker: AnalyticsTracker2 = com.google.firebase.sessions.e0_2.g()

    private lateinit var bottomSheetLayout: LinearLayout
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    private lateinit var progressBar: ProgressBar
    private lateinit var mPager: ViewPager2

    private lateinit var mapFragment: SupportMapFragment
    /**
     * Null until onMapReady, so moveCamera does nothing before the map exists.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set only in onMapReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var clusterManager: ClusterManager<ArticleMapItem>
    /**
     * The pin last shown as selected, kept so that its normal icon can be restored when another
     * pin is selected.
     */
    private var selectedArticle: ArticleMapItem? = null

    /**
     * True while the sheet shows page 1 (preview), false for page 0 (listing); it also picks the
     * screen name given to the tracker.
     */
    private var showingArticlePreview = false

    private lateinit var navController: NavController

    /**
     * For example, with the preview open this gives "/map/article_preview", otherwise "/map".
     */
    override fun getDisplayName(): String {
        return "/map" + if (showingArticlePreview) "/article_preview" else ""
    }

    override fun getViewModelClass() = ViewModel::class.java

    override fun getLayoutId() = R.layout.activity_map_search

    /**
     * Returning true makes onCreate take the path that binds the layout and calls initViews and
     * setupViews.
     */
    override fun isBackEnabled(): Boolean = true

    override fun getId2(): String = ""

    override fun initViews() {


        binding.detailTitle.rlAction.visibility = View.GONE


        binding.detailTitle.rlBack.setOnClickListener {

            onBackPressed()
        }

        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // SHOW/HIDE BOTTOM SHEET
        bottomSheetLayout = binding.mapSearchBottomSheet.bottomSheetLayout
        progressBar = binding.mapSearchBottomSheet.progressBar
        mPager = binding.mapSearchBottomSheet.viewPager
        // Paging by the user is off, so the page changes only through setCurrentItem calls in this
        // class.
        mPager.isEnabled = false
        mPager.isUserInputEnabled = false
        mPager.adapter = NewsDetailPagerAdapter(this, supportFragmentManager, lifecycle)
        val coordinatorLayoutParams = bottomSheetLayout.layoutParams
        // The sheet must sit directly in a CoordinatorLayout and carry a BottomSheetBehavior,
        // otherwise the screen fails here at start-up.
        if (coordinatorLayoutParams !is CoordinatorLayout.LayoutParams) {
            throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        }
        val behavior = coordinatorLayoutParams.behavior
        if (behavior !is BottomSheetBehavior<*>) {
            throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
        }
        sheetBehavior = behavior
        // The sheet starts expanded.
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // The sheet's preview and the district list are entered on the screen's navigation graph, so that the
        // preview's back button and the list's close button pop them; back on the listing, the pager shows it.
        navController = (supportFragmentManager.findFragmentById(R.id.map_search_nav_host) as NavHostFragment).navController
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.map_search_listing && showingArticlePreview) {
                showingArticlePreview = false
                mPager.setCurrentItem(0, true)
            }
        }


        binding.mapSearchBottomSheet.thumbnailHandle.setOnClickListener {

            // Zooms to level 16 on the camera target last stored in the view model; if none has
            // been stored yet, the tap does nothing.
            viewModel.cameraPosition.value?.target?.let { target->
                moveCamera(CameraUpdateFactory.newLatLngZoom(target, 16.0f))
            }

        }



    }

    /** Enters [destination] of the screen's navigation graph, unless it is the one shown. */
    private fun navigateTo(destination: Int) {
        // Checking the current destination keeps a repeat request from pushing the same
        // destination twice onto the back stack.
        if (navController.currentDestination?.id != destination) navController.navigate(destination)
    }

    private fun moveCamera(update: CameraUpdate) {


        // animateCamera animates from the current camera to the given update.
        googleMap?.let {
            it.animateCamera(update)
        }

    }

    // Replaces all cluster items under the algorithm's write lock, then re-clusters
    private fun setClusterItems(items: List<ArticleMapItem>) {
        // An empty list is ignored, so the pins already on the map stay instead of being cleared;
        // for example, an update with 0 items leaves the last 12 pins in place.
        if (items.isNotEmpty()) {
            // Any exception from clearing, adding or clustering is printed and swallowed, leaving
            // whatever items the manager holds at that point.
            try {
                clusterManager.clearItems()
                clusterManager.addItems(items)
                clusterManager.cluster()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shares the lateinit rule of clusterManager: it is usable only after onMapReady.
     */
    fun getClusterManager() = this.clusterManager
    override fun setupViews() {

        // The cluster toggle switch is bound but never shown.
        binding.clusterEnabledButton.visibility = View.GONE

        // The sheet's progress bar is visible exactly while the loading flag is true.
        bz.oron.rxlivedata.d_2.b(viewModel.isLoading).observe(this) {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.getTags()


        viewModel.trackBackButtonClick().observe(this) {
                // The back click is logged without a bundle.
                tracker.logEvent(null,"back_click",getDisplayName())
            }

        viewModel.trackArticleListingClick().observe(this) { bundle ->
                tracker.trackEvent(bundle,"article_listing_item_click",getDisplayName())
            }

        withScope(viewModel.trackMapScreenViewStart(), CoroutineScope(Dispatchers.Main)).observe(this) {
                // Start and stop of the map screen view are both logged under the fixed name
                // "/map", with true for start and false for stop.
                tracker.logScreen("/map", true)
            }

        withScope(viewModel.trackMapScreenViewStop(), CoroutineScope(Dispatchers.Main)).observe(this) {
                tracker.logScreen("/map", false)
            }
        // This event uses the fixed preview name rather than getDisplayName, so it is logged as
        // the preview screen even after showingArticlePreview has been reset.
        viewModel.trackPreviewBackButtonClick().observe(this) { bundle ->
                tracker.logEvent(bundle,"map_article_preview_back_click","/map/article_preview")
            }
        // Both swipe directions log the same event name; only their bundles can differ.
        withScope(viewModel.trackPreviewSwipeRight(), CoroutineScope(Dispatchers.Main)).observe(this) { bundle ->
                tracker.logEvent(bundle,"map_article_preview_horizontal_swipe",getDisplayName())
            }
        withScope(viewModel.trackPreviewSwipeLeft(), CoroutineScope(Dispatchers.Main)).observe(this) { bundle ->
                tracker.logEvent(bundle,"map_article_preview_horizontal_swipe",getDisplayName())
            }
        viewModel.trackDistrictButtonClick().observe(this) { bundle ->
                tracker.logEvent(bundle,"map_district_btn_click",getDisplayName())
            }

        viewModel.trackSelectedPreview().observe(this) { bundle ->
                tracker.logEvent(bundle,"map_article_preview_item_click",getDisplayName())
            }

        viewModel.trackSelectRegion().observe(this) { bundle ->
                tracker.logEvent(bundle,"map_district_click",getDisplayName())
            }

        viewModel.trackFilterClick().observe(this) { bundle ->
                tracker.logEvent(bundle,"map_pin_filter_click",getDisplayName())
            }

        viewModel.trackPinClick().observe(this) { bundle ->
                tracker.logEvent(bundle,"map_pin_click",getDisplayName())
            }

        withScope(viewModel.trackMapGesture(), CoroutineScope(Dispatchers.Main)).observe(this) { bundle ->
                tracker.logEvent(bundle,"map_gesture",getDisplayName())
            }

        viewModel.trackRegionListCloseClick().observe(this) { bundle ->
                tracker.logEvent(bundle,"map_district_list_close",getDisplayName())
            }




        // Called after the tracking observers are registered.
        viewModel.onCreate(this)

        viewModel.titleRes.observe(this) { titleRes ->
            binding.detailTitle.tvTitle.text = getString(titleRes)
        }

        // Opening the region list always expands the sheet. A list already shown is not stacked
        // again; it closes on back click, district click or its close button.
        viewModel.regionSelection.observe(this) {
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Expands the sheet first, then enters the region list through navigateTo, which skips
            // the push when the list is already shown.
            navigateTo(R.id.map_search_region_selection)
        }

        // The observer body is empty; it only keeps an active observer on the location stream
        // while the activity is started.
        viewModel.currentLocation.observe(this) { }

        // A null value leaves the renderer's animation setting unchanged; the cast means a
        // renderer of another type is ignored.
        viewModel.clusterAnimationEnabled().observe(this) { enabled ->
            if (enabled != null) {
                (clusterManager.renderer as? MapSearchClusterRenderer)?.setAnimation(enabled)
            }
        }

        // Finishes the activity through the navigator's context, which is this activity.
        viewModel.finishEvent.observe(this) {
            (articleNavigator.context as Activity).finish()
        }

        // Each emitted list replaces the pins through setClusterItems, under the empty-list rule
        // there.
        bz.oron.rxlivedata.d_2.b(viewModel.articleMapItems()).observe(this) { items ->
            setClusterItems(items)
        }

        bz.oron.rxlivedata.d_2.b(viewModel.selectedArticleItem()).observe(this) { item ->
            val previous = selectedArticle
            // When the selected id changes, the old pin is rebuilt with a food or idea pin icon
            // picked from its iconType and false as its last argument; previous must have non-null
            // title, snippet and iconType, or the !! calls throw. For example, going from article
            // 7 (food) to article 9 resets 7 to the food pin, then applies 9.
            if (previous != null && previous.articleId != item.articleId) {
                // Put the previously selected pin back to its normal icon
                val deselectedItem = ArticleMapItem(
                    previous.articleId,
                    previous.position,
                    previous.title!!,
                    previous.snippet!!,
                    if (previous.iconType!! == "food") R.drawable.bitmap_map_search_food_pin
                    else R.drawable.bitmap_map_search_idea_pin,
                    previous.iconType!!,
                    false
                )
                clusterManager.updateItem(deselectedItem)
            }
            // The new item is applied whether or not the id changed, and one cluster call redraws
            // both updates.
            clusterManager.updateItem(item)
            clusterManager.cluster()
            selectedArticle = item
        }

        // Pin refreshes are fed the current article items and replace the pins through the same
        // path as new item lists.
        bz.oron.rxlivedata.d_2.d(viewModel.pinRefresh, bz.oron.rxlivedata.d_2.b(viewModel.articleMapItems()))
            .observe(this) { items ->
                setClusterItems(items)
            }

        withScope(viewModel.openArticleId, CoroutineScope(Dispatchers.Main)).observe(this) { articleId ->
            if (articleId != null) {
                // The id arrives as a string and is parsed to an int, so a non-numeric id throws
                // NumberFormatException.
                com.google.firebase.sessions.e0_2.k(articleNavigator.context, Integer.parseInt(articleId), 0, "")
            }
        }

        viewModel.articleListingClick.observe(this) {

            // Going back to the listing resets the preview flag and pager before popping the
            // navigation back stack to the listing, which itself stays.
            showingArticlePreview = false
            mPager.setCurrentItem(0, true)
            navController.popBackStack(R.id.map_search_listing, false)
        }

        viewModel.backButtonClick.observe(this) {
            // Pops the region list, including itself, off the navigation back stack.
            navController.popBackStack(R.id.map_search_region_selection, true)
        }

        viewModel.regionBounds().observe(this) { bounds ->
            try {
                // The bounds are fitted with 100 px of padding; a failing camera update is printed
                // rather than crashing the screen.
                moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }

        bz.oron.rxlivedata.d_2.b(viewModel.cameraUpdates()).observe(this) {
            moveCamera(it)
        }

        viewModel.districtClick().observe(this) { bounds ->
            navController.popBackStack(R.id.map_search_region_selection, true)

            // The dialog is dismissed first. The sheet is then expanded and the camera fitted to
            // the district bounds, when its pins have any.
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            try {
                // Null bounds end the handler here, after the list is closed and the sheet
                // expanded, leaving the camera where it is.
                moveCamera(CameraUpdateFactory.newLatLngBounds(bounds ?: return@observe, 100))
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }

        viewModel.articleDetailClick().observe(this) {
            moveCamera(it)
        }

        // Pairs the article's map data with the current camera position and moves to the article's
        // coordinates at the current zoom; for example, a camera at zoom 13 stays at 13 while
        // centring on the article.
        bz.oron.rxlivedata.d_2.c(
            bz.oron.rxlivedata.d_2.d(viewModel.mapData, pairWith(viewModel.mapData, viewModel.cameraPosition))
        ) { (data, position): Pair<MapData?, CameraPosition?> ->
            val coordinates = data?.coordinates
            // Missing map data, coordinates or camera position fails the mapping
            if (coordinates != null && position != null) {
                CameraUpdateFactory.newLatLngZoom(coordinates.toLatLng(), position.zoom)
            } else {
                null!!
            }
        }.observe(this) {
            // The camera moves before the preview is shown: the pager turns to page 1 and the
            // preview destination is entered.
            moveCamera(it)
            showingArticlePreview = true
            mPager.setCurrentItem(1, true)
            navigateTo(R.id.map_search_article_preview)
        }


    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Stored first so that moveCamera works for every update from here on.
        this.googleMap = googleMap

        // LOAD STYLE SETTINGS
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json))

        // CREATE CLUSTER MANAGER
        clusterManager = ClusterManager(this, googleMap)

        // MAP CLUSTERS
        val manager = clusterManager
        // The renderer gets this activity both as context and as a second argument, along with the
        // map and the cluster manager.
        val renderer = MapSearchClusterRenderer(this, this, googleMap, clusterManager)
        // Detaches the previous renderer and its marker listeners, installs this one and re-clusters.
        @Suppress("UNCHECKED_CAST")
        manager.renderer = renderer as com.google.maps.android.clustering.view.ClusterRenderer<ArticleMapItem>

        // Point the map's listeners at the listeners implemented by the cluster manager.
        googleMap.setOnCameraIdleListener(clusterManager)
        // Marker and info window clicks reach the cluster manager, which calls onClusterClick or
        // onClusterItemClick below.
        googleMap.setOnMarkerClickListener(clusterManager)
        googleMap.setOnInfoWindowClickListener(clusterManager)

        // Route cluster and cluster item clicks to this activity
        clusterManager.setOnClusterClickListener(this)
        clusterManager.setOnClusterItemClickListener(this)
        // Clusters whatever items the manager holds at this point.
        clusterManager.cluster()

        googleMap.isBuildingsEnabled = false
        googleMap.isIndoorEnabled = false
        googleMap.uiSettings.isZoomControlsEnabled = true
        googleMap.uiSettings.isMapToolbarEnabled = false
        // Camera moves come to onCameraMove, which derives the gesture reported to the view model.
        googleMap.setOnCameraMoveListener(this)
        // The zoom controls are found as the parent of the view tagged as the zoom-in button; this
        // lookup sits outside the try, so only the layout change below is guarded.
        val zoomControls = (mapFragment.view!!.findViewWithTag<View>("GoogleMapZoomInButton")
            .parent as View)
        // MOVE ZOOM CONTROL
        try {
            val newLayoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // A value of -1 is RelativeLayout.TRUE, so each rule aligns the controls to that
            // parent edge; both top and bottom are set.
            newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
            newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, -1)
            newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)
            newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)
            newLayoutParams.setMargins(-1, 4, 4, 0)
            zoomControls.layoutParams = newLayoutParams
        } catch (e: Exception) {
            Log.e(TAG, "moveView() - failed: " + e.localizedMessage)
            e.printStackTrace()
        }

        // An in-app link may carry an article to open once the view model reports that it is
        // ready.
        val inAppLinkParams = intent.getParcelableExtra<NMGInAppLinkParams>("InAppLink")

        viewModel.doOnReady {

            // With an article id, the preview page and destination are shown before the view model
            // opens the link; without one, nothing happens.
            inAppLinkParams?.articleId?.let {

                showingArticlePreview = true
                mPager.setCurrentItem(1, true)
                navigateTo(R.id.map_search_article_preview)

                viewModel.openInAppLink(inAppLinkParams)
            }
        }

        googleMap.cameraPosition?.let {
            // The map's camera position at this point becomes the view model's starting position.
            viewModel.initialCameraPosition.value = it
        }
        // Cluster animation is turned off between the ready flag and the initialized flag.
        viewModel.isMapReady.value = true
        (clusterManager.renderer as? MapSearchClusterRenderer)?.setAnimation(false)
        viewModel.isMapInitialized.value = true

    }

    /** A cluster tapped: the view model picks the articles under it. */
    override fun onClusterClick(cluster: Cluster<ArticleMapItem>): Boolean {
        // The ids of all articles in the cluster are passed; returning true marks the tap as
        // handled, so the map does not also run its own default marker behaviour.
        viewModel.onClusterClick(cluster.items.map { it.articleId })
        return true
    }

    /** A pin tapped: the view model opens its article's preview. */
    override fun onClusterItemClick(item: ArticleMapItem): Boolean {
        // Returning true marks the tap as handled, so the map does not also run its own default
        // marker behaviour.
        viewModel.onPinTapped(item.articleId)
        return true
    }

    override fun onBackPressed() {
        // Back goes through the view model: setting this event fires the observer in setupViews,
        // which finishes the activity.
        viewModel.finishEvent.value = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isBackEnabled()) {


            // The layout is inflated without a parent and bound view by view; any missing required
            // view stops start-up with a NullPointerException naming it.
            val root = layoutInflater.inflate(R.layout.activity_map_search, null, false)
            // Bind the layout's views, failing on the first required view that is missing
            var missingId = R.id.clusterEnabledButton
            val clusterEnabledButton = l1.a.p<SwitchCompat>(root, R.id.clusterEnabledButton)
            if (clusterEnabledButton != null) {
                missingId = R.id.detail_title
                val detailTitleView = l1.a.p<View>(root, R.id.detail_title)
                if (detailTitleView != null) {
                    val detailTitle = DetailTitleBinding.bind(detailTitleView)
                    missingId = R.id.map
                    val map = l1.a.p<FragmentContainerView>(root, R.id.map)
                    if (map != null) {
                        missingId = R.id.map_search_bottom_sheet
                        val bottomSheetView = l1.a.p<View>(root, R.id.map_search_bottom_sheet)
                        if (bottomSheetView != null) {
                            val sheetLayout = bottomSheetView as LinearLayout
                            // Views inside the sheet are tracked separately and reported through
                            // the sheet view's resources.
                            var missingSheetId = R.id.linearLayout2
                            val linearLayout2 = l1.a.p<LinearLayout>(bottomSheetView, R.id.linearLayout2)
                            if (linearLayout2 != null) {
                                missingSheetId = R.id.progressBar
                                val sheetProgressBar = l1.a.p<ProgressBar>(bottomSheetView, R.id.progressBar)
                                if (sheetProgressBar != null) {
                                    missingSheetId = R.id.thumbnail_handle
                                    val thumbnailHandle = l1.a.p<View>(bottomSheetView, R.id.thumbnail_handle)
                                    if (thumbnailHandle != null) {
                                        missingSheetId = R.id.viewPager
                                        val viewPager = l1.a.p<ViewPager2>(bottomSheetView, R.id.viewPager)
                                        if (viewPager != null) {
                                            val bottomSheet = MapSearchBottomSheetBinding(
                                                sheetLayout,
                                                sheetLayout,
                                                linearLayout2,
                                                sheetProgressBar,
                                                thumbnailHandle,
                                                viewPager
                                            )
                                            // The root must be a ConstraintLayout, or this cast
                                            // throws.
                                            val rootLayout = root as ConstraintLayout
                                            binding = ActivityMapSearchBinding(
                                                rootLayout,
                                                clusterEnabledButton,
                                                detailTitle,
                                                map,
                                                bottomSheet
                                            )
                                            // initViews must run before setupViews, because the
                                            // observers use the sheet behavior, pager, progress
                                            // bar and nav controller it sets.
                                            setContentView(rootLayout)
                                            initViews()
                                            setupViews()
                                            window.statusBarColor = Color.WHITE
                                            com.skydoves.landscapist.StatusBarHelper.setLightStatusBar(true, this)
                                            return
                                        }
                                    }
                                }
                            }
                            // Reached when the sheet exists but one of its child views is missing.
                            val resourceName = bottomSheetView.resources.getResourceName(missingSheetId)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                        }
                    }
                }
            }
            // Reached when a top-level view is missing; missingId names the first one not found.
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Reached only when isBackEnabled is false; then no layout is bound here.
        window.statusBarColor = Color.WHITE
        com.skydoves.landscapist.StatusBarHelper.setLightStatusBar(true, this)

    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel
    }

    override fun onCameraMove() {


        // Compares the position last stored in the view model with the map's current one, then
        // stores the current one; with no stored position, no gesture is reported.
        viewModel.cameraPosition.value.let {
            val lastCameraPosition = it

            val cameraPosition: CameraPosition? = googleMap?.cameraPosition



        lastCameraPosition?.let { lastPosition->

            val zoomChanged = abs(lastPosition.zoom - (cameraPosition?.zoom ?: 0.0f)) > 0
            val latChanged = abs(lastPosition.target.latitude - (cameraPosition?.target?.latitude ?:0.0)) > 0
            val longChanged = abs(lastPosition.target.longitude - (cameraPosition?.target?.longitude ?:0.0)) > 0

            // Zoom changed gives Zoom, otherwise Shrink; a zoom with the same target is Click,
            // anything else is Movement. For example, zoom 14 to 15 on one spot gives Zoom and
            // Click, while panning at zoom 14 gives Shrink and Movement.
            viewModel.gesture.value = (if (zoomChanged) Gesture.Zoom else Gesture.Shrink)
            viewModel.gestureType.value = (if (zoomChanged && !latChanged && !longChanged) GestureType.Click else GestureType.Movement)

        }



        // Stored after the comparison, so the next move is compared against this position.
        viewModel.cameraPosition.value = cameraPosition

        }


    }

}
