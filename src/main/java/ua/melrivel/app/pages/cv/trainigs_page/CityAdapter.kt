/*
 * Lists City names for selection. Each tap reports its city through CityAdapterListener.onChoose.
 * Rows can show a bottom stroke, and the text can highlight the characters held in
 * highlightSymbols.
 */
package ua.melrivel.app.pages.cv.trainigs_page

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.databinding.ItemBottomSheetCityBinding
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.UiUtils

class CityAdapter(context: Context, val cityAdapterListener: CityAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var cities: List<City>? = null
    private val inflater = LayoutInflater.from(context)
    /**
     * Has no setter that redraws, so a change only shows when rows are bound again, for example
     * after setCities.
     */
    var highlightSymbols: String? = null
    private var isFilter = false
    /**
     * Leaving out isFilter resets it to false, which turns off dividers taken from isShowDivider.
     */
    fun setCities(
        cities: List<City>,
        isFilter: Boolean = false
    ) {
        this.cities = cities
        this.isFilter = isFilter
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CityHolder(
            inflater.inflate(
                R.layout.item_bottom_sheet_city, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null cities list skips binding instead of throwing.
        cities?.get(position)?.let { (holder as CityHolder).onBind(it) }
    }

    override fun getItemCount(): Int {
        return cities?.size ?: 0
    }

    inner class CityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemBottomSheetCityBinding? = DataBindingUtil.bind(itemView)
        fun onBind(city: City) {
            binding?.cityName?.text = city.city
            binding?.cityName?.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(v: View) {
                    cityAdapterListener.onChoose(city)
                }
            })
            // Example: with isFilter false, only the city with id 34 gets a stroke. With isFilter
            // true and isShowDivider false, id 34 still gets one through the second branch. The
            // else branch clears the background so recycled rows lose any old stroke.
            if (isFilter && city.isShowDivider) {
                binding?.cityName?.setBackgroundResource(R.drawable.stroke_bottom)
            } else if (city.id == 34) {
                binding?.cityName?.setBackgroundResource(R.drawable.stroke_bottom)
            } else {
                binding?.cityName?.background = null
            }


            // Either branch replaces the text set above: UiUtils.setHighLightedText gets the
            // non-empty highlightSymbols, and otherwise the plain city name is set again.
            if (!TextUtils.isEmpty(highlightSymbols)) {
                UiUtils.setHighLightedText(
                    binding!!.cityName,
                    city.city,
                    highlightSymbols
                )
            } else {
                binding?.cityName?.text = city.city
            }
        }
    }

    interface CityAdapterListener {
        fun onChoose(city: City)
    }
}
