package com.quatavia.mobile.design.theme

/**
 * 默认颜色提供者
 */
val LocalColorsProvider = { CommonNeutralColors }
