package ua.melrivel.app.chat

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.melrivel.app.JobTests
import ua.melrivel.app.activities.BarActivity

@RunWith(RobolectricTestRunner::class)
class ChatListJobTest {

    /** A logged-in seeker sees the chats employers hold with her. */
    @Test
    fun chatListShowsConversations() {
        JobTests.logIn()

        val chats = JobTests.open(BarActivity::class.java, "/chat_list_page")

        JobTests.waitForText(chats, "Олена")
    }
}
