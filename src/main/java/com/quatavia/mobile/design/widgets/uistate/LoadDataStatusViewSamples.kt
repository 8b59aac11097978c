/*
 * Builds a sample screen that shows LoadDataStatusView once for each status: loading, error, empty
 * and success. Each call sits in its own box with a background, and a column stacks the four
 * boxes.
 */
package com.quatavia.mobile.design.widgets.uistate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
internal fun LoadDataStatusContent() {
    // The column fills the available space and puts 20 dp between consecutive boxes.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Each box gets a rectangular Color.f background and fills the available size, and the
        // three boxes below repeat this modifier.
        Box(
            modifier = Modifier.background(
                color = Color.f,
                shape = RectangleShape,
            ).fillMaxSize(),
        ) {
            // Only the model is passed, so the success, loading, error and empty view slots keep
            // their defaults; this model carries no message.
            LoadDataStatusView(
                LoadDataStatusModel(
                    status = LoadDataStatus.LOADING,
                ),
            )
        }

        Box(
            modifier = Modifier.background(
                color = Color.f,
                shape = RectangleShape,
            ).fillMaxSize(),
        ) {
            // ERROR carries a message, giving the error view text to show.
            LoadDataStatusView(
                LoadDataStatusModel(
                    status = LoadDataStatus.ERROR,
                    message = "error",
                ),
            )
        }

        Box(
            modifier = Modifier.background(
                color = Color.f,
                shape = RectangleShape,
            ).fillMaxSize(),
        ) {
            // EMPTY with a message, so the empty view has text to display.
            LoadDataStatusView(
                LoadDataStatusModel(
                    status = LoadDataStatus.EMPTY,
                    message = "no data",
                ),
            )
        }

        Box(
            modifier = Modifier.background(
                color = Color.f,
                shape = RectangleShape,
            ).fillMaxSize(),
        ) {
            // SUCCESS has no message and again relies on the default view slots.
            LoadDataStatusView(
                LoadDataStatusModel(
                    status = LoadDataStatus.SUCCESS,
                ),
            )
        }
    }
}
