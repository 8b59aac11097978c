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
        fontWeight = FontWeight.i
    )
    val eleSemibold22 = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.i
    )
    val eleMedium18 = TextStyle(
        fontSize = 18.sp,
        letterSpacing = 0.36.sp,
        fontWeight = FontWeight.h
    )
    val eleMedium14 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.h
    )
    val eleRegular24 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.g
    )
    val eleRegular18 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.g
    )
    val eleRegular16 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.g
    )
    val eleRegular14 = TextStyle(
        fontSize = 14.sp,
        letterSpacing = 0.28.sp,
        fontWeight = FontWeight.g
    )
    val eleRegular12 = TextStyle(
        fontSize = 12.sp,
        letterSpacing = 0.24.sp,
        fontWeight = FontWeight.g
    )
    val eleRegular10 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.g
    )
    /** 大标题 */
    val largeTitle = TextStyle(
        fontSize = 20.sp,
        letterSpacing = 0.4.sp,
        lineHeight = 30.sp,
        fontWeight = FontWeight.i
    )
    /** 卡片标题 */
    val cardTitle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 21.sp,
        fontWeight = FontWeight.h
    )
    /** 副标题 14 */
    val body14 = TextStyle(
        fontSize = 14.sp,
        lineHeight = 18.2.sp,
        fontWeight = FontWeight.g
    )
    val title20 = TextStyle(
        fontSize = 20.sp,
        lineHeight = 30.sp,
        fontWeight = FontWeight.i
    )
    val headline16 = TextStyle(
        fontSize = 16.sp,
        letterSpacing = 0.32.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.i
    )
    val headline16Line28 = TextStyle(
        fontSize = 16.sp,
        letterSpacing = 0.32.sp,
        lineHeight = 28.8.sp,
        fontWeight = FontWeight.i
    )
    val body16 = TextStyle(
        fontSize = 16.sp,
        letterSpacing = 0.32.sp,
        lineHeight = 27.2.sp,
        fontWeight = FontWeight.g
    )
    val label14 = TextStyle(
        fontSize = 14.sp,
        letterSpacing = 0.28.sp,
        lineHeight = 21.sp,
        fontWeight = FontWeight(400)
    )

    NMGTypography(
        headline24 = eleSemibold24,
        headline22 = eleSemibold22,
        body18 = eleMedium18,
        body14 = eleMedium14,
        title24 = eleRegular24,
        title18 = eleRegular18,
        small16 = eleRegular16,
        small14 = eleRegular14,
        title12 = eleRegular12,
        title10 = eleRegular10,
        largeTitle = largeTitle,
        cardTitle = cardTitle,
        subtitle14 = body14,
        title20 = title20,
        headline16 = headline16,
        headline16Line28 = headline16Line28,
        body16 = body16,
        label14 = label14
    )
}
