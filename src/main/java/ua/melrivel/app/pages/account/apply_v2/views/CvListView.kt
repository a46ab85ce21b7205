/*
 * Draws a rounded card that lists CV entries and lets a tap pick one of them. CvListView reads the
 * view model's menu state to decide the card's border colour, then walks cvList and draws a
 * ResumeItemView for each ApplyCvAttach or ApplyCvProf entry. A tap sets the menu state to CV,
 * marks that entry checked and writes its id and kind into the view model's applyModel. The card
 * and the view model share that selection, and the border follows it.
 */
package ua.melrivel.app.pages.account.apply_v2.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvAttach
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvProf
import ua.melrivel.app.pages.account.apply_v2.ApplyViewModel
import ua.melrivel.app.pages.account.apply_v2.model.ApplyCvItem

@Composable
fun CvListView(viewModel: ApplyViewModel, cvList: SnapshotStateList<ApplyCvItem>) {
    // The state holder is kept across recompositions, and the border reads its value, so each
    // setState call redraws the border.
    val state = remember { viewModel.state }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = if (state.value == ApplyViewModel.Menu.CV) Color(0xFF212527) else Color.Transparent,
                shape = RoundedCornerShape(5.dp)
            )
            .background(Color(0xFFF2F5F8), RoundedCornerShape(5.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            Image(
                painter = painterResource(id = R.drawable.ic_gray_cv),
                contentDescription = "",
                colorFilter = ColorFilter.tint(MelrivelColors.colorControlNormal)
            )
            CustomStyledText(
                modifier = Modifier.padding(start = 10.dp),
                text = stringResource(R.string.apply_cv_list_title),
                style = ComposeTextStyle().regular,
                color = MelrivelColors.black
            )

        }

        Column(
            modifier = Modifier.padding(start = 20.dp, top = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            cvList.forEach {
                it?.let { item ->
                    val isChecked = remember { item.isChecked }
                    // These two checks are separate ifs, not if-else, so an entry of any other
                    // type draws no row.
                    if (item is ApplyCvAttach){
                        ResumeItemView(
                            item.fileName,
                            item.lastSentDate,
                            isChecked.value
                        ){
                            viewModel.setState(ApplyViewModel.Menu.CV)
                            // Only this entry is set to checked here.
                            item.isChecked.value = true
                            // If applyModel is null, both writes are skipped and no selection is
                            // stored.
                            viewModel.applyModel?.cvId = item.id
                            // False marks cvId as coming from an attachment's id. The profile
                            // branch below sets it to true with resumeId.
                            viewModel.applyModel?.isProfCv = false
                        }
                    }
                    if (item is ApplyCvProf){
                        ResumeItemView(
                            item.speciality,
                            item.addDate,
                            isChecked.value
                        ){
                            viewModel.setState(ApplyViewModel.Menu.CV)
                            item.isChecked.value = true
                            // Profile CVs take their id from resumeId rather than id.
                            viewModel.applyModel?.cvId = item.resumeId
                            viewModel.applyModel?.isProfCv = true
                        }
                    }
                }
            }
        }
    }

}
