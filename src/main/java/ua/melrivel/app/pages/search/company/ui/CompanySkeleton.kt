package ua.melrivel.app.pages.search.company.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An empty full-size Surface, so only its background shows.
 */
@Composable
fun CompanySkeleton() {
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
    }
}
