/*
 * Renders the attached-file choice of the apply screen as a rounded card, with an icon and title
 * row above a single ResumeItemView entry for the attachment. Selection is shared through
 * viewModel.state. The card outlines itself when that state is ATTACH_FILE, and tapping the entry
 * sets that state and calls uncheckedAllCv on the view model.
 */
package ua.melrivel.app.pages.account.apply_v2.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Date
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvAttach
import ua.melrivel.app.pages.account.apply_v2.ApplyViewModel
import ua.melrivel.app.utils.DateFormatter

@Composable
fun AttachFileView(
    viewModel: ApplyViewModel,
    attach: ApplyCvAttach?
) {
    // The state holder is captured once per composition. Later code reads state.value, so the
    // border and the selected flag reflect whatever value it holds when the card recomposes.
    val state = remember { viewModel.state }
    // Only the border colour depends on selection: dark when the state is ATTACH_FILE, transparent
    // otherwise. Background and padding stay the same in both cases.
    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = if (state.value == ApplyViewModel.Menu.ATTACH_FILE) Color(0xFF212527) else Color.Transparent,
                shape = RoundedCornerShape(5.dp)
            )
            .background(
                color = Color(0xFFF2F5F8),
                shape = RoundedCornerShape(5.dp)
            )
            .padding(20.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_apply_attach),
                contentDescription = "",
                colorFilter = ColorFilter.tint(MelrivelColors.colorControlNormal)
            )
            CustomStyledText(
                modifier = Modifier.padding(horizontal = 0.dp),
                text = stringResource(id = R.string.apply_cv_attach_title),
                style = ComposeTextStyle().regular,
                color = MelrivelColors.black
            )
        }
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 10.dp),
        ) {
            // A null attach or a null fileName gives an empty title.
            val name: String = attach?.fileName ?: ""
            // The date is the current time, formatted each time this block runs, not a date taken
            // from attach. A null from format falls back to an empty string.
            val date: String = DateFormatter.NICE_DATE.format(Date()) ?: ""
            // The click handler first marks ATTACH_FILE as selected, then calls uncheckedAllCv.
            ResumeItemView(
                title = name,
                date = date,
                selected = (state.value == ApplyViewModel.Menu.ATTACH_FILE),
                onClick = {
                    viewModel.state.value = ApplyViewModel.Menu.ATTACH_FILE
                    viewModel.uncheckedAllCv()
                }
            )
        }
    }
}
