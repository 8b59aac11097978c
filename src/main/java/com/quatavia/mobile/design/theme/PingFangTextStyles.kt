/*
 * Builds one NMGTypography in which every style uses a six-weight font family made from the
 * module's bundled font resources, in place of the system default used by LocalTypographyProvider.
 * A base style carrying only that family is copied for each slot with size, weight, line height
 * and letter spacing. Three intermediate styles are reused, so several slots derive from them.
 * SemiBold has no entry in the family, so Compose's weight matching substitutes a nearby
 * registered weight. textStyles is built once, when the object is initialised, and @JvmField
 * exposes it to Java as a plain static field.
 */
package com.quatavia.mobile.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.quatavia.mobile.design.R

/**
 * 苹方文本样式
 */
object PingFangTextStyles {

    /**
     * pingfang_bold is registered under FontWeight.Bold and pingfang_heavy under FontWeight.Black,
     * so a style here picks one over the other by weight.
     */
    private val fontFamily = FontFamily(
        Font(
            R.font.pingfang_bold,
            FontWeight.Bold
        ),
        Font(
            R.font.pingfang_extralight,
            FontWeight.ExtraLight
        ),
        Font(
            R.font.pingfang_heavy,
            FontWeight.Black
        ),
        Font(
            R.font.pingfang_light,
            FontWeight.Light
        ),
        Font(
            R.font.pingfang_medium,
            FontWeight.Medium
        ),
        Font(
            R.font.pingfang_regular,
            FontWeight.Normal
        )
    )

    /** 使用苹方字体族的文本样式 */
    @JvmField
    val textStyles: NMGTypography = run {
        // Every slot is copied from this base, so each one inherits the family without naming it.
        val base = TextStyle(fontFamily = fontFamily)
        // It fills the eleRegular14 slot as it is; body14 adds an 18.2 sp line height, and label14
        // adds 0.28 sp spacing and a 21 sp line height.
        val smallTextSizeText14 = base.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
        // It fills eleRegular16 directly and is the base for headline16, headline16Line28 (both
        // switched to SemiBold) and body16, which keeps Normal weight.
        val smallTextSizeText16 = base.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
        // title20 uses it unchanged, and largeTitle adds 0.4 sp spacing: 2% of 20 sp, the same
        // ratio as 0.32 on 16 sp and 0.28 on 14 sp.
        val semiboldFontSizeMedium20 = base.copy(
            fontSize = 20.sp,
            lineHeight = 30.sp,
            fontWeight = FontWeight.SemiBold
        )

        // Arguments bind by position, in the same slot order as LocalTypographyProvider, from
        // eleSemibold24 down to label14.
        NMGTypography(
            base.copy(
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fontFamily
            ),
            base.copy(
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold
            ),
            base.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            ),
            base.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            ),
            base.copy(
                fontSize = 24.sp,
                fontWeight = FontWeight.Normal
            ),
            base.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal
            ),
            smallTextSizeText16,
            smallTextSizeText14,
            base.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            ),
            base.copy(
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal
            ),
            semiboldFontSizeMedium20.copy(letterSpacing = 0.4.sp),
            base.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 21.sp
            ),
            smallTextSizeText14.copy(lineHeight = 18.2.sp),
            semiboldFontSizeMedium20,
            smallTextSizeText16.copy(
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.32.sp,
                lineHeight = 24.sp
            ),
            smallTextSizeText16.copy(
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.32.sp,
                lineHeight = 28.8.sp
            ),
            smallTextSizeText16.copy(
                letterSpacing = 0.32.sp,
                lineHeight = 27.2.sp
            ),
            smallTextSizeText14.copy(
                letterSpacing = 0.28.sp,
                lineHeight = 21.sp
            )
        )
    }
}
