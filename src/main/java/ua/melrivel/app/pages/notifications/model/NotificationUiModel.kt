/*
 * Turns one node from the paged notifications query into a list row model, and does all of that
 * work in the constructor. The node's details subtype picks the icon, localized text, row type,
 * event label and any apply, resume or vacancy ids. The arrival time then yields both a parsed
 * date and a relative-age string. Finally, the acquainted and viewed flags choose the tint and
 * background colors. A Context is used only during construction for string lookups and is not kept
 * in a field.
 */
package ua.melrivel.app.pages.notifications.model

import android.content.Context
import androidx.compose.ui.graphics.Color
import java.util.Calendar
import java.util.Date
import ua.melrivel.app.NotificationsPagingQuery
import ua.melrivel.app.NotificationsPagingQuery.AsApplicationInvitedNotificationDetails
import ua.melrivel.app.NotificationsPagingQuery.AsApplicationRefusedNotificationDetails
import ua.melrivel.app.NotificationsPagingQuery.AsApplicationSentNotificationDetails
import ua.melrivel.app.NotificationsPagingQuery.AsApplicationViewedNotificationDetails
import ua.melrivel.app.NotificationsPagingQuery.AsDailyResumeViewsReportCalculated
import ua.melrivel.app.NotificationsPagingQuery.AsFavoriteVacanciesRemindedDetails
import ua.melrivel.app.NotificationsPagingQuery.AsJobInstantReceivedNotificationDetails
import ua.melrivel.app.NotificationsPagingQuery.AsJobRecommendationReceivedDetails
import ua.melrivel.app.NotificationsPagingQuery.AsSendNotificationSetEmailDetails
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.ui.recycler.ListItem
import ua.melrivel.app.utils.DateUtils
import ua.melrivel.app.utils.extencion.fullUpdatedAgo

class NotificationUiModel(context: Context, model: NotificationsPagingQuery.Node) : ListItem {

    var id: String = ""

    /**
     * These defaults stay in place for whatever the init branches leave untouched, so the four
     * application cases keep type APPLY and every row starts with primary tint on white.
     */
    var icon: Int = R.drawable.icon_apply
    var tintColor: Color = MelrivelColors.colorTextPrimary
    var text: String = ""
    var background: Color = MelrivelColors.white
    var type: Type = Type.APPLY
    var date: String = ""

    var eventLabel: String = ""

    var isViewed: Boolean? = null

    /**
     * Only the branches that know the matching entity set these ids, and the rest stay null, so
     * readers must null-check them according to type.
     */
    var applyId: String? = null
    var resumeId: String? = null
    var resumeName: String? = null
    var resumePhoto: String? = null
    var resumeCityId: Int? = null
    var vacancyId: String? = null

    /**
     * Parsed arrival time without the three-hour shift that the display string date receives.
     */
    var dateTime: Date? = null

    init {
        with(model) {
            this@NotificationUiModel.id = id()
            this@NotificationUiModel.isViewed = isViewed()
            // Branches are matched on the details subtype, and a subtype with no branch leaves
            // every default above unchanged.
            when (val notificationDetails = details()) {
                is AsApplicationSentNotificationDetails -> {
                    // The application and its vacancy may be absent, so applyId can end up null
                    // while the text is still built.
                    val application = notificationDetails.application()
                    applyId = application?.id()
                    icon = R.drawable.icon_apply
                    text = context.getString(
                        R.string.notification_centre_apply_send,
                        application?.vacancy()?.title()
                    )
                    eventLabel = "delivered_apply"
                }
                is AsApplicationViewedNotificationDetails -> {
                    val application = notificationDetails.application()
                    applyId = application?.id()
                    icon = R.drawable.icon_apply
                    text = context.getString(
                        R.string.notification_centre_apply_seen,
                        application?.vacancy()?.title()
                    )
                    eventLabel = "viewed_apply"
                }
                is AsApplicationInvitedNotificationDetails -> {
                    val application = notificationDetails.application()
                    applyId = application?.id()
                    icon = R.drawable.icon_invite
                    text = context.getString(
                        R.string.notification_centre_apply_invite,
                        application?.vacancy()?.title()
                    )
                    eventLabel = "invited_apply"
                }
                is AsApplicationRefusedNotificationDetails -> {
                    val application = notificationDetails.application()
                    applyId = application?.id()
                    icon = R.drawable.icon_decline
                    text = context.getString(
                        R.string.notification_centre_apply_decline,
                        application?.vacancy()?.title()
                    )
                    eventLabel = "failure_apply"
                }
                is AsDailyResumeViewsReportCalculated -> {
                    // Each resume field is read through its own null-safe chain, so a missing
                    // resume leaves all four null. A city id that is not numeric, such as "abc",
                    // also gives a null resumeCityId.
                    resumeId = notificationDetails.resume()?.id()
                    resumeName = notificationDetails.resume()?.title()
                    resumePhoto = notificationDetails.resume()?.personal()?.photoUrl()?.toString()
                    resumeCityId = notificationDetails.resume()?.city()?.id()?.toIntOrNull()
                    // The format takes three arguments in this order: resume title, views count,
                    // companies count.
                    text = context.getString(
                        R.string.notification_centre_tuday_seen_cv_formatt,
                        notificationDetails.resume()?.title(),
                        notificationDetails.viewsCount(),
                        notificationDetails.companiesCount()
                    )
                    icon = R.drawable.icon_cv_view
                    type = Type.CV_VIEW
                    eventLabel = "cv_view"
                }
                is AsJobInstantReceivedNotificationDetails -> {
                    vacancyId = notificationDetails.vacancy()?.id()
                    text = context.getString(
                        R.string.notification_centre_job_instant,
                        notificationDetails.vacancy()?.title() ?: ""
                    )
                    icon = R.drawable.ic_instant_notification
                    type = Type.JOB_INSSTANT
                    eventLabel = "push_instant_vacancy"
                }
                is AsFavoriteVacanciesRemindedDetails -> {
                    icon = R.drawable.ic_instant_notification
                    text = context.getString(R.string.notification_centre_favorites)
                    type = Type.FAVORITE
                    eventLabel = "saved"
                }
                is AsJobRecommendationReceivedDetails -> {
                    icon = R.drawable.icon_notification_recom
                    text = context.getString(
                        R.string.notification_centre_recom,
                        notificationDetails.vacancyCount() ?: ""
                    )
                    type = Type.RECOMENDED
                    eventLabel = "JR"
                }
                is AsSendNotificationSetEmailDetails -> {
                    icon = R.drawable.ic_opened_latter
                    text = context.getString(R.string.notification_centre_set_mail)
                    type = Type.SET_MAIL
                    eventLabel = "set_mail"
                }
            }
            // The cast requires arrivedAt to hold a String at runtime; otherwise it throws
            // ClassCastException.
            val parseDate = DateUtils.parseDate(model.arrivedAt() as String)
            this@NotificationUiModel.dateTime = parseDate
            // The parsed time is shifted three hours forward on a fresh Calendar before being
            // rendered as a relative age, so a parsed 09:00 is formatted as if it were 12:00. A
            // null from the chain becomes an empty string.
            date = Calendar.getInstance().let {
                it.time = parseDate
                it.add(Calendar.HOUR, 3)
                return@let it.time?.fullUpdatedAgo(context) ?: ""
            }

            // Unacquainted rows get the control tint on a gray background, and acquainted but
            // unviewed rows get the primary tint on the light background. Rows that are both
            // acquainted and viewed keep the white default.
            if (!isAcquainted()) {
                tintColor = MelrivelColors.colorControlNormal
                background = MelrivelColors.color_grays_e_0_e_7_eb
            } else if (!isViewed()) {
                tintColor = MelrivelColors.colorTextPrimary
                background = MelrivelColors.lightBG
            }
        }
    }

    /**
     * Row kinds are assigned in init; APPLY is the default for the four application cases and for
     * any unmatched details.
     */
    enum class Type {
        APPLY,
        CV_VIEW,
        JOB_INSSTANT,
        FAVORITE,
        RECOMENDED,
        SET_MAIL
    }
}
