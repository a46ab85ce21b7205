package ua.melrivel.app.activities.home_tabs

/**
 * Badges of the bottom tabs: the unread chat count and the new-notifications dot.
 */
interface HomeTabsContract {
    interface View {
        fun showChatCounter(count: Long)
        fun showDot()
        fun hideDot()
        fun showNotifyDot()
        fun hideNotifyDot()
    }

    interface Presenter {
        fun subscribe()
    }
}
