/*
 * Shows an onboarding popup as a full-screen dialog with a transparent, dimmed window. Its data
 * comes from an OnBoardingPopupViewModel shared with the host activity. onCreate caches the screen
 * size and margins in pixels, and onCreateView binds the layout by hand. onStart stretches the
 * window, and onViewCreated wires two click listeners and collects two flows through
 * OnBoardingFlowCollector. fitImageSize reads the cached sizes, so it relies on onCreate having
 * run first.
 */
package com.tormevia.nmg.activity.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.tormevia.nmg.viewmodel.onboarding.OnBoardingPopupViewModel
import app.binding.VmeButtonBinding as DialogOnBoardingPopupBinding
import hk.orientalsunday.mobileapp.R

class OnBoardingDialogFragment : DialogFragment() {

    /**
     * activityViewModels scopes this instance to the host activity, so other screens of that
     * activity see the same state.
     */
    val viewModel: OnBoardingPopupViewModel by activityViewModels()

    lateinit var binding: DialogOnBoardingPopupBinding

    private var screenWidth = 0
    private var screenHeight = 0
    private var headerHeight = 0
    private var topMargin = 0
    private var bottomMargin = 0
    private var sideMargin = 0
    private var horizontalPadding = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window manager's default display gives the height in pixels. If no window manager is
        // returned, screenHeight becomes -1.
        screenHeight = (com.blankj.utilcode.util.Utils.getApp().getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager?)?.let { windowManager ->
            Point().also { size ->
                windowManager.defaultDisplay.getSize(size)
            }.y
        } ?: -1
        // headerHeight counts dp_52 twice, and sideMargin and horizontalPadding count dp_16 once
        // per side.
        headerHeight = resources.getDimensionPixelSize(R.dimen.dp_52) * 2
        topMargin = resources.getDimensionPixelSize(R.dimen.dp_16)
        bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_60)
        sideMargin = resources.getDimensionPixelSize(R.dimen.dp_16) * 2
        screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        horizontalPadding = resources.getDimensionPixelSize(R.dimen.dp_16) * 2
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Window features have to be requested before the dialog's content is set, which is why
        // this runs before inflating.
        dialog?.apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val view = inflater.inflate(
            R.layout.dialog_on_boarding_popup, container, false
        )
        // id tracks the view currently being looked up, so the exception names the first one that
        // is missing.
        var id = R.id.button
        val button = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.button)
        if (button != null) {
            id = R.id.close
            val close = ViewBindings.findChildViewById<ImageView>(view, R.id.close)
            if (close != null) {
                id = R.id.img_content
                val imgContent = ViewBindings.findChildViewById<ImageView>(view, R.id.img_content)
                if (imgContent != null) {
                    binding = DialogOnBoardingPopupBinding(view as ConstraintLayout, button, close, imgContent, 1)
                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // For example, if button is found but close is absent, id is R.id.close and the message
        // names that resource.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // The window only exists once the dialog is shown, so the size and 0.8 dim are set
                // here rather than in onCreateView.
                attributes = attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                }
                setDimAmount(0.8f)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no configuration yet, the dialog closes before any listener or collector is
        // attached.
        viewModel.configuration.value ?: run {
            dismissAllowingStateLoss()
            return
        }
        // The two listeners share one class, with 0 and 1 selecting which action each one runs.
        binding.secondaryView.setOnClickListener(
            OnBoardingClickListener(
                this,
                0
            )
        )
        binding.primaryView.setOnClickListener(

            OnBoardingClickListener(
                this,
                1
            )
        )
        // Each flow gets its own coroutine, so both are collected side by side. launchWhenStarted
        // suspends collection whenever the fragment drops below STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.configuration.collect(
                OnBoardingFlowCollector(
                    this@OnBoardingDialogFragment,
                    0
                )
            )
        }
        lifecycleScope.launchWhenStarted {
            viewModel.closeEvents.collect(
                OnBoardingFlowCollector(
                    this@OnBoardingDialogFragment,
                    1
                )
            )
        }
    }

    // Scales the image to the free screen area, keeping the bitmap's aspect ratio.
    fun fitImageSize(bitmap: Bitmap, params: ViewGroup.LayoutParams) {
        params.apply {
            // ratio is height over width, and an image taller than wide fills the free height.
            // Example: with screenHeight 2000, header 312, top 48, bottom 180 and side 96, the
            // free height is 1364, so a 600x900 bitmap gets width 909. Wider or square images fill
            // screenWidth minus the padding: 1080 - 96 = 984, so an 800x400 bitmap gets height
            // 492.
            val ratio = 1.0 * bitmap.height / bitmap.width
            val width: Double
            val height = when {
                ratio > 1.0 -> {
                    width = bitmap.width * 1.0 / bitmap.height * (
                            screenHeight - headerHeight - topMargin - bottomMargin - sideMargin
                            )
                    (screenHeight - headerHeight - topMargin - bottomMargin - sideMargin) * 1.0
                }
                else -> {
                    width = screenWidth - horizontalPadding * 1.0
                    ratio * width
                }
            }
            // toInt truncates the fractional pixels instead of rounding them.
            this.height = height.toInt()
            this.width = width.toInt()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
