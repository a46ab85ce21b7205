/*
 * Holds a header row's title TextView, looked up once by id at construction so callers can set its
 * text directly.
 */
package ua.melrivel.app.pages.account.favorites_vacancies

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.utils.UiUtils

class FavoritesHeaderHolder(itemView: View) : RecyclerView.ViewHolder(
    itemView
) {
   var title: TextView

    init {
        title = UiUtils.findView<TextView>(itemView, R.id.title)
    }
}
