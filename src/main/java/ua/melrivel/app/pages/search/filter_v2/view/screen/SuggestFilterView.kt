/*
 * Builds a Compose screen with a filter header above a fragment-based suggestion list. The header
 * reads from the view model. Below it, an AndroidView creates a FrameLayout with a fixed id, and
 * the given FragmentManager puts a SuggestFragmentV2 into it, passing the chosen bundle as the
 * fragment's arguments.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import android.os.Bundle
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
import ua.melrivel.app.pages.search.filter_v2.suggest.SuggestFragmentV2
import ua.melrivel.app.pages.search.filter_v2.view.view.SubFilterHeader

@Composable
fun SuggestFilterView(
    viewModel: NewFilterViewModel,
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier,
    bundle: Bundle? = null,
    // NewSuggestBottomSheet passes the bundle as arg.
    arg: Bundle? = bundle
) {
    // This shadows the bundle parameter, so arg wins when both are given; if neither is given, the
    // fragment gets null arguments.
    val bundle = arg
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Поставимо SubFilterHeader зверху
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SubFilterHeader(viewModel, R.string.filters_position_title)
        }

        // Використовуємо AndroidView для вставки FrameLayout з фрагментом
        AndroidView(
            factory = { context ->
                FrameLayout(context).apply {
                    // The transaction finds its container by this id, so the id must be set before
                    // replace.
                    id = R.id.reservedNamedIdSecond
                    // The factory runs when the view is first created, not on every recomposition.
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    val fragment = SuggestFragmentV2()
                    fragment.arguments = bundle
                    fragmentTransaction.replace(this.id, fragment, "tag323")
                    // commit schedules the transaction rather than running it at once.
                    fragmentTransaction.commit()
                }
            },
            modifier = modifier
                .fillMaxSize(), // Заповнюємо все вільне місце
            update = {
            }
        )
    }
}
