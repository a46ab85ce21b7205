/*
 * Builds the cover-letter section of the apply form as a lazy-list item: a heading, a subtitle and
 * an outlined text field bound to the view model's description and errorDescription states. Typing
 * first clears the error flag and then stores the new text, so the red error outline goes away as
 * soon as the user edits.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText

/**
 * Returns a lambda with the same type as the content parameter of LazyListScope.item. remember
 * with no key keeps the view model's MutableState objects, and reading them through by makes this
 * item recompose when either value changes. heightIn(min = 170.dp) sets only a minimum, so the
 * field can grow taller as the text gets longer.
 */
internal fun descriptionItem(vm: ApplyViewModel):@Composable LazyItemScope.() -> Unit = {
    CustomStyledText(
        text = "Відгук на вакансію",
        modifier = Modifier.padding(top = 20.dp),
        style = ComposeTextStyle().h3Bold,
        textColor = MelrivelColors.black
    )

    CustomStyledText(
        text = "Оберіть спосіб відгуку",
        modifier = Modifier.padding(top = 4.dp),
        style = ComposeTextStyle().large,
        textColor = MelrivelColors.black
    )

    val text by remember { vm.description }
    val errorDescription by remember { vm.errorDescription }

    OutlinedTextField(
        value = text,
        onValueChange = {
            vm.errorDescription.value = false
            vm.description.value = it
        },
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
            .heightIn(min = 170.dp),
        placeholder = {
            CustomStyledText(
                text = stringResource(R.string.apply_cover_letter_hint),
                textColor = MelrivelColors.black_50
            )
        },
        shape = MaterialTheme.shapes.small,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = MelrivelColors.colorControlNormal
        ),
        isError = errorDescription
    )

}
