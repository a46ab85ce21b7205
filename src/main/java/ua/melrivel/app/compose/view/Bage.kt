package ua.melrivel.app.compose.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

import kotlin.math.max

fun Modifier.badgeLayout() =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)

        // Widen the badge by a quarter of its height, but never narrower
        // than its height, and center the content horizontally
        val expandedWidth = max(placeable.width + placeable.height / 4, placeable.height)
        val expandedHeight = placeable.height
        // A 10x16 placeable gives max(10 + 4, 16) = 16 wide and is placed at x = (16 - 10) / 2 =
        // 3.
        layout(expandedWidth, expandedHeight) {
            placeable.place((expandedWidth - placeable.width) / 2, 0)
        }
    }
