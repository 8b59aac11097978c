package com.quatavia.mobile.design.theme

import com.quatavia.mobile.design.theme.NeutralColorsKt.CommonNeutralColors

/**
 * 默认颜色提供者
 */
val LocalColorsProvider = { CommonNeutralColors }
