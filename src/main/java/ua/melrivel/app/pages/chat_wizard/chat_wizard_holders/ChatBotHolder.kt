/*
 * Shows a bot message in a RecyclerView row: the question TextView is found once at construction,
 * and each fill call renders new text into it as HTML.
 */
package ua.melrivel.app.pages.chat_wizard.chat_wizard_holders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ua.melrivel.app.R
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setHtmlText

class ChatBotHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  private val question: TextView = UiUtils.findView(itemView, R.id.question_text)

  fun fill(text: String?) {
    question.setHtmlText(text)
  }

}
