package com.quatavia.mobile.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * 默认排版提供者
 * 使用系统默认排版
 */
val LocalTypographyProvider: () -> NMGTypographyScheme = {
    val eleSemibold24 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.SemiBold
    )
    val eleSemibold22 = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold
    )
    val eleMedium18 = TextStyle(
        fontSize = 18.sp,
        letterSpacing = 0.36.sp,
        fontWeight = FontWeight.Medium
    )
    val eleMedium14 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
    val eleRegular24 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal
    )
    val eleRegular18 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal
    )
    val eleRegular16 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal
    )
    val eleRegular14 = TextStyle(
        fontSize = 14.sp,
        letterSpacing = 0.28.sp,
        fontWeight = FontWeight.Normal
    )
    val eleRegular12 = TextStyle(
        fontSize = 12.sp,
        letterSpacing = 0.24.sp,
        fontWeight = FontWeight.Normal
    )
    val eleRegular10 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal
    )
    /** 大标题 */
    val largeTitle = TextStyle(
        fontSize = 20.sp,
        letterSpacing = 0.4.sp,
        lineHeight = 30.sp,
        fontWeight = FontWeight.SemiBold
    )
    /** 卡片标题 */
    val cardTitle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 21.sp,
        fontWeight = FontWeight.Medium
    )
    /** 副标题 14 */
    val body14 = TextStyle(
        fontSize = 14.sp,
        lineHeight = 18.2.sp,
        fontWeight = FontWeight.Normal
    )
    val title20 = TextStyle(
        fontSize = 20.sp,
        lineHeight = 30.sp,
        fontWeight = FontWeight.SemiBold
    )
    val headline16 = TextStyle(
        fontSize = 16.sp,
        letterSpacing = 0.32.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.SemiBold
    )
    val headline16Line28 = TextStyle(
        fontSize = 16.sp,
        letterSpacing = 0.32.sp,
        lineHeight = 28.8.sp,
        fontWeight = FontWeight.SemiBold
    )
    val body16 = TextStyle(
        fontSize = 16.sp,
        letterSpacing = 0.32.sp,
        lineHeight = 27.2.sp,
        fontWeight = FontWeight.Normal
    )
    val label14 = TextStyle(
        fontSize = 14.sp,
        letterSpacing = 0.28.sp,
        lineHeight = 21.sp,
        fontWeight = FontWeight(400)
    )

    NMGTypography(
        eleSemibold24,
        eleSemibold22,
        eleMedium18,
        eleMedium14,
        eleRegular24,
        eleRegular18,
        eleRegular16,
        eleRegular14,
        eleRegular12,
        eleRegular10,
        largeTitle,
        cardTitle,
        body14,
        title20,
        headline16,
        headline16Line28,
        body16,
        label14
    )
}
