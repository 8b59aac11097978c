package com.tormevia.nmg.activity.daldatix

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.CarouselBannerItemBinding
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrialCarouselHeaderTest {

    /** The trial home's carousel header gets its binding, whose banner stays hidden until it has banners. */
    @Test
    fun theCarouselHeaderBindsItsBanner() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<CarouselBannerItemBinding>(inflater, R.layout.layout_daldatix_carousel_header, null, false)
        assertSame(binding.root, binding.carouselBanner)
        assertEquals(View.GONE, binding.carouselBanner.visibility)
    }
}
