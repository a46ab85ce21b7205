/*
 * Shows cities as checkboxes, in bold when checked, and marks the search text when one is set.
 * setCities copies the list and redraws every row. setHighlightSymbols only stores the text, so it
 * applies at the next bind. Each bound row writes its toggle back into its City object and passes
 * that city to the listener.
 */
package ua.melrivel.app.pages.cv.position.pickers.city

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.databinding.CheckboxItemBinding
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.utils.UiUtils

class CityAdapter(context: Context, val cityStateChangeListener: OnCityStateChangeListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * This stays null until setCities is called, so the item count is 0 before then.
     */
    private var cities: ArrayList<City>? = null
    private var highlightSymbols: String? = null
    fun setCities(cities: List<City>) {
        this.cities = ArrayList(cities)
        this@CityAdapter.notifyDataSetChanged()
    }

    fun setHighlightSymbols(highlightSymbols: String?) {
        this.highlightSymbols = highlightSymbols
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = CheckboxItemBinding.inflate(inflater, parent, false)
        return CityHolder(itemBinding, itemBinding.getRoot())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CityHolder).onBind(position)
    }

    override fun getItemCount() = cities?.size ?: 0

    /**
     * As a fun interface, the listener can be passed as a lambda.
     */
    fun interface OnCityStateChangeListener {
        fun onCityChange(changedCity: City?)
    }

    /**
     * The holder is inner so that it can read cities and highlightSymbols from the adapter.
     */
    private inner class CityHolder(val binding: CheckboxItemBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun onBind(position: Int) {
            val city = cities?.get(position)
            val isChecked = city?.isChecked ?: false
            // A recycled view still holds the listener for its previous city. Without clearing it,
            // setChecked could flip that old city's isChecked and report it.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.setChecked(isChecked)
            changeTextStyle(isChecked)
            // The highlighted path is used only for a non-null, non-empty query.
            if (!TextUtils.isEmpty(highlightSymbols)) {
                UiUtils.setHighLightedText(binding.checkbox, city?.city, highlightSymbols)
            } else {
                binding.checkbox.text = city?.city
            }
            // The lambda captures this row's city, so a toggle updates that object directly.
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                city?.isChecked = isChecked
                changeTextStyle(isChecked)
                // Rows with a null city still restyle but are never reported.
                if (city != null) {
                    cityStateChangeListener.onCityChange(city)
                }
            }
        }

        private fun changeTextStyle(isChecked: Boolean) {
            if (isChecked) {
                binding.checkbox.setTypeface(null, Typeface.BOLD)
            } else {
                binding.checkbox.setTypeface(null, Typeface.NORMAL)
            }
        }

    }
}
