package ua.melrivel.app.pages.chat.chat_list

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import ua.melrivel.app.pages.chat.chat_list.skeleton.ChatListSkeleton

/**
 * Top-level val, so every caller shares this one lambda instance.
 */
internal val chatListSkeleton: @Composable () -> Unit = { ChatListSkeleton() }

/**
 * Renders the skeleton under MaterialTheme so it gets theme values.
 */
internal val themedChatListSkeleton: @Composable () -> Unit = { MaterialTheme(content = chatListSkeleton) }

/**
 * The chat list's progress view: the skeleton rows under MaterialTheme.
 */
@Composable
fun ChatListPageProgress() = themedChatListSkeleton()
