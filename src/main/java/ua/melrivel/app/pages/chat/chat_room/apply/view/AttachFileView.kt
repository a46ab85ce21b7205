/*
 * Renders a rounded card that offers an attached file as the choice in the chat apply flow, in
 * place of the listed resumes. A header row pairs a tinted attach icon with a title. Below it, one
 * resume-style row shows the file name and today's date. Tapping that row calls changeFile and
 * then clears every resume selection in the view model. A replace label is composed only when an
 * attachment exists.
 */
package ua.melrivel.app.pages.chat.chat_room.apply.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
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
import ua.melrivel.app.pages.account.apply_v2.views.ResumeItemView
import ua.melrivel.app.pages.chat.chat_room.apply.ChatApplyViewModel
import ua.melrivel.app.utils.DateFormatter
import ua.melrivel.app.utils.extencion.onClick

@Composable
fun AttachFileView(viewModel: ChatApplyViewModel, attach: ApplyCvAttach?, changeFile: Function0<Unit>) {
    Column(
        modifier = Modifier
            .background(Color(4294112760L), RoundedCornerShape(5.dp))
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(R.drawable.ic_apply_attach),
                contentDescription = "",
                colorFilter = ColorFilter.tint(MelrivelColors.colorControlNormal)
            )
            CustomStyledText(
                modifier = Modifier.padding(start = 10.dp),
                label = stringResource(R.string.apply_cv_attach_title),
                textStyle = ComposeTextStyle().regular,
                color = MelrivelColors.black
            )
        }
        // The row shows the current date at each composition, not a date stored with the file, and
        // shows an empty name when attach is null.
        Column(modifier = Modifier.padding(start = 20.dp, top = 10.dp)) {
            // Choosing the attached file deselects every resume
            ResumeItemView(
                attach?.fileName ?: "",
                DateFormatter.NICE_DATE.format(Date()) ?: "",
                false
            ) {
                // changeFile runs before the view model unchecks all resumes, so both happen on
                // one tap.
                changeFile()
                viewModel.uncheckedAllCv()
            }
        }
        // The replace label only calls changeFile and leaves the resume selections as they are,
        // unlike the row above.
        if (attach != null) {
            CustomStyledText(
                modifier = Modifier.padding(start = 25.dp, top = 20.dp).onClick { changeFile() },
                label = "Замінити файл",
                textStyle = ComposeTextStyle().regularBold,
                color = MelrivelColors.colorControlNormal
            )
        }
    }
}
