/*
 * Shows a contact card: a bordered row with a left column for the contact name, phone and telegram
 * handle, each next to an icon, and a round contact photo on the right. Each value is read from a
 * state holder on ApplyViewModel, so a change there recomposes the card. An empty string hides its
 * row or the photo.
 */
package ua.melrivel.app.pages.account.apply_v2.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.account.apply_v2.ApplyViewModel

@Composable
fun ContactsView(viewModel: ApplyViewModel) {
    // Modifier order matters here. The first padding sits outside the border as spacing from
    // neighbours. The end padding after the border keeps the photo 20dp from the border's right
    // edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 10.dp)
            .border(1.dp, MelrivelColors.colorControlNormal, RoundedCornerShape(5.dp))
            .padding(end = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the text column all the width left after the 60dp photo and the end
        // padding, so long values wrap instead of pushing the photo out.
        Column(
            Modifier
                .padding(20.dp)
                .weight(1f)
        ) {
            // remember keeps the same state holder across recompositions, and reading it through
            // the delegate subscribes this composable to its changes.
            val contactName by remember { viewModel.contactName }
            // Phone and telegram rows are only shown together with a contact name
            if (contactName.isNotEmpty()) {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Image(painter = painterResource(R.drawable.ic_persone), contentDescription = "")
                    CustomStyledText(
                        Modifier.padding(start = 10.dp),
                        text = contactName
                    )
                }
                val contactPhone by remember { viewModel.contactPhone }
                // An empty phone drops only this row; the name and telegram rows still show.
                if (contactPhone.isNotEmpty()) {
                    Row(
                        Modifier.padding(top = 10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(painter = painterResource(R.drawable.ic_phone_contact), contentDescription = "")
                        CustomStyledText(
                            Modifier.padding(start = 10.dp),
                            text = contactPhone
                        )
                    }
                }
                val telegram by remember { viewModel.telegram }
                if (telegram.isNotEmpty()) {
                    Row(
                        Modifier.padding(top = 10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(painter = painterResource(R.drawable.ic_vac_contact_text), contentDescription = "")
                        CustomStyledText(
                            Modifier.padding(start = 10.dp),
                            text = telegram
                        )
                    }
                }
            }
        }

        // The photo does not depend on the name, so it can appear even when the text column is
        // empty.
        val contactPhoto by remember { viewModel.contactPhoto }
        if (contactPhoto.isNotEmpty()) {
            val context = LocalContext.current
            // Coil loads contactPhoto asynchronously and crossfades it in; clip(CircleShape) after
            // the fixed 60x60dp size crops it to a circle.
            AsyncImage(
                model = ImageRequest.Builder(context).data(contactPhoto).crossfade(true).build(),
                contentDescription = "Translated description of what the image contains",
                modifier = Modifier
                    .height(60.dp)
                    .width(60.dp)
                    .clip(CircleShape)
            )
        }


    }
}
