package com.quatavia.mobile.design.theme

/**
 * 默认自定义系统提供者
 */
val LocalCustomSystemProvider = { CustomSystem(0, "") }
