package ua.melrivel.app.pages.home.profile

/**
 * The profile tab shows the unread chat count as a badge.
 */
interface MyProfileContract {
    interface View {
        fun showChatCounter(count: Long)
        fun showDot()
        fun hideDot()
    }

    interface Presenter {
        fun subscribe()
    }
}
