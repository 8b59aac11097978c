/*
 * A callback that ignores its string and does nothing.
 */
package com.quatavia.mobile.design.widgets.card

val HorizontalCardNoop: (String) -> Unit = {}
