package ua.melrivel.app.shell

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatToggleButton
import java.time.Duration
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.service.PushFirebaseMessagingService

/** A push's data builds a notification; its tap opens the page the push names. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    private val service = Robolectric.buildService(PushFirebaseMessagingService::class.java).create().get()

    @Before
    fun fresh() {
        JobTests.fresh()
        service.onNewToken("device-token-1")
    }

    /** Delivers a data message as the platform does, then taps the notification it posted: returns the page it opens. */
    private fun tap(vararg data: Pair<String, String>): Activity {
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown = manager.allNotifications.size
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        assertTrue("no notification", JobTests.waitFor(5) { manager.allNotifications.size > shown })
        val notification = manager.allNotifications.last()
        val intent = shadowOf(notification.contentIntent).savedIntent
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** A moment recommendation with a vacancy opens that vacancy. */
    @Test
    fun vacancyPushOpensVacancy() {
        val page = tap("notifyType" to "6", "vacancyId" to "9000001", "title" to "Нова вакансія")

        assertEquals(BarActivity::class.java, page.javaClass)
        JobTests.waitForText(page, "Java розробник")
    }

    /** A new chat message opens its conversation (the service asks the chat server for it first). */
    @Test
    fun chatPushOpensConversation() {
        JobTests.logIn()
        val room = tap("notifyType" to "new_conversation_messages", "conversationId" to "1")

        JobTests.waitForText(room, "надішлю запрошення")
    }

    /** An interview invitation shows the company, the contact and the planned time. */
    @Test
    fun interviewPushShowsInvitation() {
        val page = tap("notifyType" to "ats_candidate_interview_planned", "companyName" to "ТОВ Світанок",
                "contactFullName" to "Олена Бойко", "contactEmail" to "hr@svitanok.example", "plannedAt" to "2027-01-20T10:30:00.000")

        assertEquals(NoBarActivity::class.java, page.javaClass)
        JobTests.waitForText(page, "ТОВ Світанок")
        JobTests.waitForText(page, "Олена Бойко")
        JobTests.waitForText(page, "20.01.2027 о 10:30")
    }

    /** The settings push opens push settings; a switch turned off is off again on the next visit (server keeps it). */
    @Test
    fun pushSettingsKeepSwitch() {
        val page = tap("notifyType" to "notification_setting", "es_title" to "Налаштування", "es_interaction_id" to "i1")
        val alerts = { p: Activity -> p.findViewById<AppCompatToggleButton>(R.id.notification_alerts_switch) }
        assertTrue(JobTests.waitFor { alerts(page).isChecked })
        // The row drops taps in the first 600 ms of the device clock, which on a phone has run since boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        page.findViewById<View>(R.id.alertContainer).performClick()
        JobTests.waitFor(2) { false }

        val again = tap("notifyType" to "notification_setting")
        val others = listOf(R.id.notification_recommend_once_rb, R.id.notification_cv_view_summary_switch, R.id.notification_cv_view_switch)
        assertTrue(JobTests.waitFor { others.all { again.findViewById<AppCompatToggleButton>(it).isChecked } })
        JobTests.waitFor(1) { false }
        assertFalse(alerts(again).isChecked)
    }
}
