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
     * pingfang_bold and pingfang_heavy are both registered under FontWeight.j, so a style here
     * cannot pick one over the other by weight.
     */
    private val fontFamily = FontFamily(
        Font(
            R.font.pingfang_bold,
            FontWeight.j
        ),
        Font(
            R.font.pingfang_extralight,
            FontWeight.e
        ),
        Font(
            R.font.pingfang_heavy,
            FontWeight.j
        ),
        Font(
            R.font.pingfang_light,
            FontWeight.f
        ),
        Font(
            R.font.pingfang_medium,
            FontWeight.h
        ),
        Font(
            R.font.pingfang_regular,
            FontWeight.g
        )
    )

    /** 使用苹方字体族的文本样式 */
    val textStyles: NMGTypography = run {
        // Every style below is copied from base, so all share this font family; each copy
        // overrides only the fields it names.
        val base = TextStyle(fontFamily = fontFamily)
        // small14 is this same instance, and subtitle14 and label14 derive from it, so changing
        // size or weight here moves all three.
        val smallTextSizeText14 = base.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.g
        )
        // small16, headline16, headline16Line28 and body16 all derive from this, so a change here
        // reaches all four.
        val smallTextSizeText16 = base.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.g
        )
        // title20 uses this as is. largeTitle adds 0.4.sp letter spacing and keeps 20.sp and the
        // 30.sp line height.
        val semiboldFontSizeMedium20 = base.copy(
            fontSize = 20.sp,
            lineHeight = 30.sp,
            fontWeight = FontWeight.i
        )

        // headline24 passes the same fontFamily that base already holds, so that argument changes
        // nothing.
        NMGTypography(
            headline24 = base.copy(
                fontSize = 24.sp,
                fontWeight = FontWeight.i,
                fontFamily = fontFamily
            ),
            headline22 = base.copy(
                fontSize = 22.sp,
                fontWeight = FontWeight.i
            ),
            body18 = base.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.h
            ),
            body14 = base.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.h
            ),
            title24 = base.copy(
                fontSize = 24.sp,
                fontWeight = FontWeight.g
            ),
            title18 = base.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.g
            ),
            small16 = smallTextSizeText16,
            small14 = smallTextSizeText14,
            title12 = base.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.g
            ),
            title10 = base.copy(
                fontSize = 10.sp,
                fontWeight = FontWeight.g
            ),
            largeTitle = semiboldFontSizeMedium20.copy(letterSpacing = 0.4.sp),
            cardTitle = base.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.h,
                lineHeight = 21.sp
            ),
            subtitle14 = smallTextSizeText14.copy(lineHeight = 18.2.sp),
            title20 = semiboldFontSizeMedium20,
            headline16 = smallTextSizeText16.copy(
                fontWeight = FontWeight.i,
                letterSpacing = 0.32.sp,
                lineHeight = 24.sp
            ),
            headline16Line28 = smallTextSizeText16.copy(
                fontWeight = FontWeight.i,
                letterSpacing = 0.32.sp,
                lineHeight = 28.8.sp
            ),
            body16 = smallTextSizeText16.copy(
                letterSpacing = 0.32.sp,
                lineHeight = 27.2.sp
            ),
            label14 = smallTextSizeText14.copy(
                letterSpacing = 0.28.sp,
                lineHeight = 21.sp
            )
        )
    }
}
