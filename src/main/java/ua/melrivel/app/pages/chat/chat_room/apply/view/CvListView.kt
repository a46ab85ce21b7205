/*
 * Shows a title and then one selectable row for each CV in the list, which is either an attached
 * file or a profile CV. Each item keeps its own checked state, and the rows read that state.
 * Tapping a row clears every CV through the view model, marks the tapped item as checked and
 * writes its id and kind into the view model's apply model, so the next apply request uses the
 * last CV tapped.
 */
package ua.melrivel.app.pages.chat.chat_room.apply.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvAttach
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvProf
import ua.melrivel.app.pages.account.apply_v2.model.ApplyCvItem
import ua.melrivel.app.pages.account.apply_v2.views.ResumeItemView
import ua.melrivel.app.pages.chat.chat_room.apply.ChatApplyViewModel

@Composable
fun CvListView(viewModel: ChatApplyViewModel, cvList: SnapshotStateList<ApplyCvItem>) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val textTheme = ComposeTextStyle()
        CustomStyledText(
            modifier = Modifier.padding(bottom = 10.dp),
            text = stringResource(id = R.string.chat_choose_cv_title),
            textStyle = textTheme.secondaryBold,
            textColor = MelrivelColors.black_0d7
        )

        // Null entries are skipped by the safe call. Entries that are neither of the two matched
        // types show no row, because the when below has no else branch.
        cvList.forEach {cv->
            cv?.apply {
                // The remembered value is the item's own state holder. Reading its value below
                // makes the row recompose when that state changes.
                val isChecked = remember { isChecked }
                when(cv) {
                    is ApplyCvAttach -> {
                        // Selecting a CV clears all others and stores it as the attached (file) CV
                        ResumeItemView(cv.fileName, cv.lastSentDate, isChecked.value) {
                            viewModel.uncheckedAllCv()
                            // The item is marked after the clearing call, so that call cannot undo
                            // the new selection.
                            cv.isChecked.value = true
                            // If applyModel is null, the row still shows as checked but no id or
                            // kind is stored.
                            viewModel.applyModel?.cvId = cv.id
                            viewModel.applyModel?.isProfCv = false
                        }
                    }
                    is ApplyCvProf -> {
                        // Selecting a CV clears all others and stores it as the profile CV
                        ResumeItemView(cv.speciality, cv.addDate, isChecked.value) {
                            viewModel.uncheckedAllCv()
                            cv.isChecked.value = true
                            // A profile CV is identified by its resumeId, not by an id field.
                            viewModel.applyModel?.cvId = cv.resumeId
                            viewModel.applyModel?.isProfCv = true
                        }
                    }
                }
            }
        }
    }
}
