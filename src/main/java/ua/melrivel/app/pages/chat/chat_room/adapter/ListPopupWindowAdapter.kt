/*
 * Feeds a fixed list of popup menu items, each with a title and an icon resource, to an
 * adapter-driven list. Each row is a MenuItemView that keeps a ViewHolder in its tag, so recycled
 * rows skip the view lookups.
 */
package ua.melrivel.app.pages.chat.chat_room.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import ua.melrivel.app.R
import ua.melrivel.app.pages.chat.datamodel.ListPopupItem
import ua.melrivel.app.ui.composite.MenuItemView

class ListPopupWindowAdapter(private val items: List<ListPopupItem>) : BaseAdapter() {
    override fun getCount(): Int {
        return items.size
    }

    /**
     * Every row reports id 0, so ids cannot tell items apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getItem(position: Int): ListPopupItem {
        return items.get(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // A new row is a MenuItemView (icon and title) that keeps its ViewHolder in its tag; a
        // recycled row reuses it.
        val view = convertView ?: MenuItemView(parent.context).apply { tag = ViewHolder(this) }
        // The cast holds only for views this adapter built, since each of them gets a ViewHolder
        // tag at creation.
        val holder = view.tag as ViewHolder

        holder.tvTitle.text = getItem(position).title
        holder.ivImage.setImageResource(getItem(position).imageRes)

        return view
    }

    /**
     * Finds the title and icon views inside a row by id once, so binding a row only sets text and
     * image.
     */
    class ViewHolder(view: View) {

        var tvTitle: TextView
        var ivImage: ImageView

        init {
            this.tvTitle = view.findViewById(R.id.title)
            this.ivImage = view.findViewById(R.id.icon)
        }
    }
}
