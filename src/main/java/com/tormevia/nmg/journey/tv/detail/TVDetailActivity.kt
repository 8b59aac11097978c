/*
 * Sets up a video detail screen by reading a video id and an optional player config from the
 * launching intent, passing them to a view model built for that id, starting the load and adding
 * the detail fragment. Two event flows from the view model are collected for the screen's
 * lifetime. In landscape the system bars are hidden, and back leaves full screen.
 */
package com.tormevia.nmg.journey.tv.detail

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.launch

open class TVDetailActivity : AppCompatActivity() {


    /**
     * The view model factory reads this when the model is first built, so it must hold the
     * intent's id before viewModel is first touched.
     */
    var videoId = -1
    /**
     * Built lazily on first access, which comes after videoId is set; a recreated activity reuses
     * the kept model.
     */
    private val viewModel: TVDetailViewModel by viewModels(factoryProducer = { TVDetailViewModelFactory(videoId) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tvdetail)


        videoId = intent.getIntExtra("KEY_VIDEO_ID", 0)
        val videoPlayerConfig = if (intent.hasExtra("KEY_VIDEO_CONFIG")) {
            intent.getSerializableExtra("KEY_VIDEO_CONFIG") as VideoPlayerConfig
        } else {
            null
        }
        if (videoPlayerConfig != null) {
            viewModel.setVideoPlayerConfig(videoPlayerConfig)
        }


        viewModel.loadVideoDetail(videoId)

        // Each flow needs its own coroutine because collect suspends until its flow ends. Both
        // stop when lifecycleScope is cancelled.
        lifecycleScope.launch {
            viewModel.errorEvents.collect(TVDetailEventCollector(this@TVDetailActivity, 0))
        }
        lifecycleScope.launch {
            viewModel.noItemEvent.collect(TVDetailEventCollector(this@TVDetailActivity, 1))
        }

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                add(R.id.content, TVDetailFragment())
            }
        }
    }


    override fun onBackPressed() {
        // While landscape is requested, back runs onClickFullScreen(false) through the view model
        // instead of closing.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            viewModel.launchAction { onClickFullScreen(false) }
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen records another view.
        viewModel.trackScreenView()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.i("TVDetailActivity", "onConfigurationChanged newConfig.orientation=" + newConfig.orientation)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.i("TVDetailActivity", "onConfigurationChanged ORIENTATION_LANDSCAPE")
            // Both branches let a swipe show the bars briefly; landscape hides them and other
            // orientations show them.
            WindowCompat.getInsetsController(window, window.decorView).systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
        } else {
            Log.i("TVDetailActivity", "onConfigurationChanged other")
            WindowCompat.getInsetsController(window, window.decorView).systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
