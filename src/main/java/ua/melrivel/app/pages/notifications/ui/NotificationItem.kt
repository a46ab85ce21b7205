/*
 * Draws the rows of a notification list with Compose: a padded bold section header, and a
 * notification row whose background, icon, text and date all come from a NotificationUiModel. A
 * tap on the row calls one of the passed-in callbacks, picked by the model's type, and the remove
 * icon hands the model's eventLabel to onDelete. The caller owns all navigation and deletion, so
 * this code keeps no state of its own.
 */
package ua.melrivel.app.pages.notifications.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.notifications.model.NotificationUiModel
import ua.melrivel.app.utils.extencion.onClick

/**
 * Section title above a group of rows. Its 20.dp start padding matches the row icon's start
 * padding, so headers and icons line up on the left.
 */
@Composable
fun NotificationItemHeader(
    text: String
) {
    CustomStyledText(
        Modifier
            .padding(start = 20.dp, top = 20.dp, bottom = 10.dp),
        text,
        ComposeTextStyle().regularBold
    )
}

@Composable
fun NotificationItem(
    uiModel: NotificationUiModel,
    onOpenApply: (tozen: String?, status: String) -> Unit,
    onOpenCvView: (id: String) -> Unit,
    onOpenJobInstants: (id: String) -> Unit,
    onOpenFavorites: (id: String) -> Unit,
    openRecom: (id: String) -> Unit,
    openSetMail: () -> Unit,
    onDelete: (id: String) -> Unit
) {


    Row(
        modifier = Modifier
            .background(uiModel.background)
            .onClick {
                // APPLY is the only branch with two arguments: the nullable applyId and
                // eventLabel, which fills the status parameter. CV_VIEW, JOB_INSSTANT, FAVORITE
                // and RECOMENDED pass eventLabel as the id, and SET_MAIL passes nothing.
                when (uiModel.type) {
                    NotificationUiModel.Type.APPLY -> onOpenApply(
                        uiModel.applyId,
                        uiModel.eventLabel
                    )

                    NotificationUiModel.Type.CV_VIEW -> onOpenCvView(
                        uiModel.eventLabel
                    )

                    NotificationUiModel.Type.JOB_INSSTANT -> onOpenJobInstants(
                        uiModel.eventLabel
                    )

                    NotificationUiModel.Type.FAVORITE -> onOpenFavorites(
                        uiModel.eventLabel
                    )

                    NotificationUiModel.Type.RECOMENDED -> openRecom.invoke(
                        uiModel.eventLabel
                    )

                    NotificationUiModel.Type.SET_MAIL -> openSetMail()
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = uiModel.icon),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp)
        )

        // weight(1f) gives this column all the width the two icons leave, which keeps the remove
        // icon at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CustomStyledText(
                modifier = Modifier
                    .padding(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 10.dp),
                uiModel.text
            )
            // No top padding here, because the 10.dp bottom padding of the text above already
            // spaces the date.
            CustomStyledText(
                modifier = Modifier
                    .padding(start = 10.dp, bottom = 20.dp),
                uiModel.date
            )
        }

        Image(
            painter = painterResource(id = R.drawable.ic_remove),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                .width(10.dp)
                .onClick {
                    // Deletion uses eventLabel as the id, the same value most of the tap branches
                    // pass on.
                    onDelete(uiModel.eventLabel)
                }
                .wrapContentWidth(Alignment.End)
        )
    }
}
