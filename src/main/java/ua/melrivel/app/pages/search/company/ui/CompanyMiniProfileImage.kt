/*
 * Composable that shows one image of a company mini profile, picked by index from images(), loaded
 * through Coil with a crossfade into a full-width 200dp-high slot with 20dp bottom padding.
 */
package ua.melrivel.app.pages.search.company.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import ua.melrivel.app.CompanyQuery

@Composable
fun CompanyMiniProfileImage(
    index: Int,
    companyMiniProfile: MutableState<CompanyQuery.MiniProfile?>,
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(companyMiniProfile.value?.images()?.get(index))
            .crossfade(true)
            .build(),
        contentDescription = "Translated description of what the image contains",
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .padding(bottom = 20.dp),
        contentScale = ContentScale.FillWidth,
    )
}
