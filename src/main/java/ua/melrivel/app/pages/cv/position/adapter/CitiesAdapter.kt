/*
 * Shows City entries in a RecyclerView through ListAdapter, with each row displaying the city's
 * text. Tapping a row passes that city to CityAdapterListener and notifies RecyclerView of the
 * removal, but the adapter's own list is not edited here. DiffCallback matches cities by id and
 * compares only their city text, so lists submitted later are diffed on those two fields.
 */
package ua.melrivel.app.pages.cv.position.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.databinding.CvCityItemViewBinding
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class CitiesAdapter(val listener: CityAdapterListener) : ListAdapter<City, CitiesAdapter.CityViewHolder>(DiffCallback()) {

    inner class CityViewHolder(val binding: CvCityItemViewBinding, itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The click handler keeps the position from bind time, not the holder's current position,
         * so it reads whichever item was at that index when the row was last bound.
         */
        fun bind(position: Int) {
            binding.parameterTextView.text = getItem(position).city
            itemView.setSingleOnClickListener {
                val city = getItem(position)
                listener.deleteCityItem(city)
                notifyItemRemoved(position)
                // Rebinding rows from the removed index to the end refreshes the positions their
                // click handlers captured; otherwise later rows would act on stale indices.
                notifyItemRangeChanged(position, itemCount)
            }
        }
    }

    interface CityAdapterListener {
        fun deleteCityItem(city: City)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = CvCityItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.bind(position)
    }

    private class DiffCallback : DiffUtil.ItemCallback<City>() {
        /**
         * Identity is the id alone, so a city keeping its id but changing its name counts as a
         * content change on the same row.
         */
        override fun areItemsTheSame(oldItem: City, newItem: City): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: City, newItem: City): Boolean = oldItem.city == newItem.city
    }

}
