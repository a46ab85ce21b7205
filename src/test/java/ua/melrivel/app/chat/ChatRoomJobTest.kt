package ua.melrivel.app.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import backend.Chat
import backend.Store
import java.time.LocalDate
import java.time.ZoneId
import org.java_websocket.client.WebSocketClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.pages.chat.chat_room.apply.ChatApplyPage

@RunWith(RobolectricTestRunner::class)
class ChatRoomJobTest {

    /**
     * The seeker opens a conversation from the list and sends a message; it shows in the room and as the list's last
     * message. The employer's answer, pushed over the chat socket, then shows in the room still open.
     */
    @Test
    fun sentMessageShowsInRoomAndList() {
        JobTests.logIn()
        val chats = JobTests.open(BarActivity::class.java, "/chat_list_page")
        JobTests.waitForText(chats, "Олена")

        val list = chats.findViewById<RecyclerView>(R.id.list)
        list.findViewHolderForAdapterPosition((0 until list.adapter!!.itemCount).first {
            (list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.companyName)).text == "Олена"
        })!!.itemView.performClick()
        val room = Robolectric.buildActivity(NoBarActivity::class.java, shadowOf(chats).nextStartedActivity).setup().get()
        JobTests.waitForText(room, "надішлю запрошення")

        val input = room.findViewById<TextView>(R.id.input)
        input.text = "Буду о 15:00"
        room.findViewById<View>(R.id.send_message).performClick()
        JobTests.waitFor { input.text.isEmpty() } // the room clears the input once the server took the message
        JobTests.waitForText(room, "Буду о 15:00")
        JobTests.waitForText(JobTests.open(BarActivity::class.java, "/chat_list_page"), "Ви: Буду о 15:00")

        assertTrue("chat socket not open", JobTests.waitFor { socketOpen() })
        Chat.post(Store.byId("conversations", 1), mutableMapOf<String, Any>("owned" to false, "messageType" to "Text", "text" to "Чекаємо на вас"))
        JobTests.waitForText(room, "Чекаємо на вас")
    }

    /** From a vacancy the seeker starts a chat with its employer and shares her CV in it. */
    @Test
    fun chatFromVacancySharesCv() {
        JobTests.logIn()
        // the bundle the vacancy page hands to its chat button (VacancyFragment.sendMessage)
        val room = JobTests.open(NoBarActivity::class.java, "/chat", Bundle().apply {
            putInt("id", 9000043); putString("name", "Тестувальник ПЗ (QA)"); putBoolean("isActive", true); putBoolean("is_vacancy", true)
        })
        JobTests.waitForText(room, "Поділитись")
        JobTests.waitFor { click(room, "Поділитись") }
        JobTests.waitForText(room, "You applied for Тестувальник ПЗ (QA)")
        JobTests.waitForText(room, "Java розробник")
    }

    /** A room opened as the chat list opens it names the employer, and after a pause it still shows new messages. */
    @Test
    fun roomKeepsNameAndMessagesOverPause() {
        JobTests.logIn()
        // the app started with the session that an earlier test left in PaperDB; its chat socket is opened again for this one
        MelrivelApplication.getLiveMonitoring(RuntimeEnvironment.getApplication()).apply { setGuestUser(true); setGuestUser(false) }
        // the bundle the chat list hands to a room (ChatListPage)
        val params = Bundle().apply {
            putString("conversationId", "1"); putString("contextName", "Олена"); putString("conversationDisplayName", "ТехноСофт"); putString("avatarUrl", null)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), NoBarActivity::class.java).putExtra("url", "/chat").putExtra("params", params)
        val controller = Robolectric.buildActivity(NoBarActivity::class.java, intent).setup()
        val room = controller.get()
        JobTests.waitForText(room, "надішлю запрошення")
        assertEquals("ТехноСофт", room.findViewById<TextView>(R.id.name).text.toString())

        controller.pause().resume()
        assertTrue("chat socket not open", JobTests.waitFor { socketOpen() })
        Chat.post(Store.byId("conversations", 1), mutableMapOf<String, Any>("owned" to false, "messageType" to "Text", "text" to "Чекаємо на вас"))
        JobTests.waitForText(room, "Чекаємо на вас")
    }

    /** A CV that the builder made from a vacancy's chat is sent to that vacancy. */
    @Test
    fun builtCvAppliesToChatsVacancy() {
        JobTests.logIn()
        val room = JobTests.open(NoBarActivity::class.java, "/chat", Bundle().apply {
            putInt("id", 9000043); putString("name", "Тестувальник ПЗ (QA)"); putBoolean("isActive", true); putBoolean("is_vacancy", true)
        })
        JobTests.waitForText(room, "Поділитись")
        JobTests.waitForText(room, "Марія") // the chat with the vacancy's employer has started
        // the CV builder hands back the id of the CV it made
        JobTests.fragments(room).filterIsInstance<ChatApplyPage>().single().onActivityResult(311, Activity.RESULT_OK, Intent().putExtra("id", 501))
        JobTests.waitForText(room, "You applied for Тестувальник ПЗ (QA)")
    }

    /** Scrolled up to the top of a chat longer than one page, the room loads and shows the older messages. */
    @Test
    fun scrollingUpLoadsOlderMessages() {
        JobTests.logIn()
        repeat(20) { Store.insert("chatMessages", mutableMapOf<String, Any>("conversationId" to 1, "owned" to false, "messageType" to "Text", "text" to "Повідомлення $it", "status" to "Read", "ageHours" to 2)) }
        val room = JobTests.open(NoBarActivity::class.java, "/chat", Bundle().apply { putString("conversationId", "1"); putString("contextName", "Олена") })
        JobTests.waitForText(room, "Повідомлення 19")

        val list = room.findViewById<RecyclerView>(R.id.list)
        assertTrue("older messages not loaded: " + JobTests.texts(room), JobTests.waitFor {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            JobTests.texts(room).contains("Java розробник") // the chat's first message
        })
    }

    /** A short chat that opens with the employer's text keeps its messages, with no empty state, once the room finds nothing older. */
    @Test
    fun shortChatShowsNoEmptyState() {
        JobTests.logIn()
        val chat = Store.insert("conversations", mutableMapOf<String, Any>("userId" to 101, "type" to "Regular", "contextName" to "Кава і Ко", "conversationName" to "Андрій", "isArchived" to false))
        Chat.post(chat, mutableMapOf<String, Any>("owned" to false, "messageType" to "Text", "text" to "Запрошуємо на співбесіду"))
        val room = JobTests.open(NoBarActivity::class.java, "/chat", Bundle().apply { putString("conversationId", chat["id"].toString()); putString("contextName", "Андрій") })
        JobTests.waitForText(room, "Запрошуємо на співбесіду")
        assertFalse("empty state over the messages", JobTests.waitFor(5) { room.findViewById<View>(R.id.emptyState).isShown })
    }

    /** Scrolled up to the top twice while the older page is still on its way, the room shows that page once. */
    @Test
    fun olderPageLoadsOnceWhenScrolledUpTwice() {
        JobTests.logIn()
        val list = openChat(listOf(noon - 86_400_000L) + (1..20).map { noon + it * 60_000L }) // a page of 20 and one message the day before
        fun scrollTo(position: Int) {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
        }
        scrollTo(20); scrollTo(10); scrollTo(0); scrollTo(20) // laid out at once, on this (the main) thread, so the older page can't come in between
        // 21 messages and a header for each of their two days
        assertTrue("older message not loaded: " + list.adapter!!.itemCount, JobTests.waitFor { list.adapter!!.itemCount >= 23 })
        assertFalse("older page shown twice", JobTests.waitFor(5) { list.adapter!!.itemCount > 23 })
    }

    /** An older page that goes on with the oldest day shown adds its messages to that day, under one header. */
    @Test
    fun olderPageOfTheSameDayKeepsOneHeader() {
        JobTests.logIn()
        val list = openChat((0..20).map { noon + it * 60_000L }) // a page of 20 and one older message, all of one day
        assertTrue("older message not loaded", JobTests.waitFor {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.adapter!!.itemCount > 21
        })
        assertEquals("21 messages of one day and its header", 22, list.adapter!!.itemCount)
    }

    /** An older page lost to the network leaves the messages shown, with no empty state over them. */
    @Test
    fun lostOlderPageKeepsTheMessages() {
        JobTests.logIn()
        val list = openChat((0..20).map { noon + it * 60_000L })
        JobTests.offline {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            assertFalse("empty state over the messages", JobTests.waitFor(5) { list.rootView.findViewById<View>(R.id.emptyState).isShown })
        }
    }

    /** Messages written on several lines show on several lines, the seeker's own and the employer's. */
    @Test
    fun messageLinesShowAsLines() {
        JobTests.logIn()
        Store.insert("chatMessages", mutableMapOf<String, Any>("conversationId" to 1, "owned" to true, "messageType" to "Text", "text" to "Буду о 15:00.\nДо зустрічі!", "status" to "Read", "ageHours" to 2))
        Store.insert("chatMessages", mutableMapOf<String, Any>("conversationId" to 1, "owned" to false, "messageType" to "Text", "text" to "Чекаємо.\nВхід з двору.", "status" to "Read", "ageHours" to 1))
        val room = JobTests.open(NoBarActivity::class.java, "/chat", Bundle().apply { putString("conversationId", "1"); putString("contextName", "Олена") })
        JobTests.waitForText(room, "Буду о 15:00.\nДо зустрічі!")
        JobTests.waitForText(room, "Чекаємо.\nВхід з двору.")
    }

    /** Whether the app's chat socket (LiveMonitoring's, opened at login) is connected. */
    private fun socketOpen(): Boolean {
        fun field(o: Any?, name: String) = o?.javaClass?.getDeclaredField(name)?.apply { isAccessible = true }?.get(o)
        val socket = field(MelrivelApplication.getLiveMonitoring(RuntimeEnvironment.getApplication()), "chatWebSocket")
        return (field(socket, "webSocketClient") as WebSocketClient?)?.isOpen == true
    }

    /** Midday of one day in the device's time zone, for chats whose messages fall on known days. */
    private val noon = LocalDate.of(2024, 5, 14).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** Opens a new chat of the seeker's with one employer text at each of [times] (oldest first) once its first page shows; returns its list. */
    private fun openChat(times: List<Long>): RecyclerView {
        val chat = Store.insert("conversations", mutableMapOf<String, Any>("userId" to 101, "type" to "Regular", "contextName" to "Кава і Ко", "conversationName" to "Андрій", "isArchived" to false))
        times.forEachIndexed { i, t -> Store.insert("chatMessages", mutableMapOf<String, Any>("conversationId" to chat["id"]!!, "owned" to false, "messageType" to "Text", "text" to "Повідомлення $i", "status" to "Read", "created" to t)) }
        val room = JobTests.open(NoBarActivity::class.java, "/chat", Bundle().apply { putString("conversationId", chat["id"].toString()); putString("contextName", "Андрій") })
        val list = room.findViewById<RecyclerView>(R.id.list)
        assertTrue("first page not shown", JobTests.waitFor { list.adapter!!.itemCount > 0 })
        return list
    }

    /** Taps the Compose element that shows [text]. */
    private fun click(activity: Activity, text: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).any { it == text } }
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val node = views(activity.window.decorView).filterIsInstance<ComposeView>().filter { it.isShown }
            .firstNotNullOfOrNull { (it.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::find) } ?: return false
        return node.config[SemanticsActions.OnClick].action?.invoke() == true
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
