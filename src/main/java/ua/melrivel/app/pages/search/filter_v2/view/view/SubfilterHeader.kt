package ua.melrivel.app.pages.search.filter_v2.view.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel

/**
 * Header of a sub-filter screen. The title is a string resource id. The cancel link is drawn only
 * when a cancel callback is given. The screens also name the title label or titleRes and the
 * callback onClear (last, so a trailing lambda lands there); each alias defaults to the one before.
 */
@Composable
fun SubFilterHeader(
    viewModel: NewFilterViewModel,
    title: Int = 0,
    cancel: (() -> Unit)? = null,
    label: Int = title,
    titleRes: Int = label,
    onClear: (() -> Unit)? = cancel,
) {
    val title = titleRes
    val cancel = onClear
    Box(
        modifier = Modifier
            .padding(top = 15.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_gray_left),
            contentDescription = "",
            modifier = Modifier
                .clickable {
                    // Going back only switches the shared view model state to the main filter
                    // view. Nothing is applied or cancelled here.
                    viewModel.state.value = NewFilterViewModel.FilterStates.MAIN_VIEW
                }
                .align(Alignment.CenterStart)
        )
        // The title spans the full width and is centred, so it stays centred whether or not the
        // cancel link is shown.
        CustomStyledText(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            text = stringResource(id = title),
            style = ComposeTextStyle().secondaryBold,
            textAlign = TextAlign.Center
        )

        // The cancel link comes after the title, so it sits on top of the full-width text.
        if (cancel != null) {
            CustomStyledText(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable {
                        cancel()
                    },
                text = stringResource(id = R.string.filter_cancel_title),
                style = ComposeTextStyle().secondaryBold,
                color = MelrivelColors.colorControlNormal,
                textAlign = TextAlign.Center
            )
        }
    }
}
