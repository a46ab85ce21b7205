/*
 * Shows the city filter step. At the top is a padded header, 20 dp at the sides and 10 dp above,
 * bound to the view model and showing the city placeholder string. Below it a full-size native
 * frame hosts the city search fragment, which is placed through the given fragment manager.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import ua.melrivel.app.R
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.search.filter_v2.dialogs.SearchCityFragment
import ua.melrivel.app.pages.search.filter_v2.view.view.SubFilterHeader

@Composable
fun CityFilterView(
    viewModel: NewFilterViewModel,
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp),
            verticalArrangement =  Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SubFilterHeader(
                viewModel,
                R.string.filters_city_placeholder
            )
        }
        // The factory runs only when the native view is created, so the fragment transaction is
        // begun and committed once per created frame. The caller's modifier is applied only here,
        // not to the outer column.
        AndroidView(
            modifier = modifier.fillMaxSize(),
            factory = { context ->
                FrameLayout(context).apply {
                    val transaction = fragmentManager.beginTransaction()
                    // Fixed container id that hosts the city search fragment
                    id = R.id.reservedNamedIdSecond
                    val fragment = SearchCityFragment()
                    // replace looks up its container by id, so the id must be set on the frame
                    // before this call. The tag "tag2" lets the fragment be found again by tag.
                    transaction.replace(id, fragment, "tag2")
                    // commit() schedules the transaction to run later rather than running it at
                    // once.
                    transaction.commit()
                }
            },
            update = { frameLayout ->
            }
        )
    }
}
