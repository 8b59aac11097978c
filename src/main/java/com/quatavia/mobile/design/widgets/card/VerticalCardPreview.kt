/*
 * Previews VerticalCard inside a fixed 126 by 224 dp Box, built from one CardData instance. The
 * image URL's path asks for 126x224, which matches the box size. CardData is built positionally,
 * so its argument order must follow the constructor's parameter order.
 */
package com.quatavia.mobile.design.widgets.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun VerticalCardViewPreview() {
    Box(
        Modifier.size((126).dp, (224).dp),
    ) {
        VerticalCard(
            CardData(
                1,
                "https://placehold.co/126x224/png",
                "\u7368\u5bb6\u5c08\u8a2a\uff5c\u7528\u79d1\u6280\u985b\u8986\u91d1\u878d \u674e\u5c0f\u52a0\u9769\u65b0\u5c0f\u5e97\u6295\u8cc7\u6a21\u5f0f",
                "4\u5c0f\u6642\u524d",
                "\u7d93\u4eba\u89c0\u9ede",
                "#\u8077\u5b78\u8077\u7528",
                "22:22",
            ),
        )
    }
}
