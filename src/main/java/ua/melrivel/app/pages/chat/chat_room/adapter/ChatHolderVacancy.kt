package ua.melrivel.app.pages.chat.chat_room.adapter

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import ua.melrivel.app.R
import ua.melrivel.app.api.URL
import ua.melrivel.app.databinding.ItemChatVacancyBinding
import ua.melrivel.app.pages.chat.chat_room.ChatRoomPage
import ua.melrivel.app.pages.chat.datamodel.ChatMessage
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.db.DicDB
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.show

class ChatHolderVacancy(itemView: View, private val chatActivity: ChatRoomPage) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Null when itemView has no data binding layout; the vacancy path of fill asserts it is
     * non-null, while the empty path uses safe calls.
     */
    private val binding: ItemChatVacancyBinding? = DataBindingUtil.bind(itemView)

    fun fill(chatMessage: ChatMessage) {
        val vacancy = chatMessage.vacancy
        if (vacancy != null) {
            // Both views are made visible again because a recycled holder may have been hidden
            // while it showed a message without a vacancy.
            binding!!.container.visibility = View.VISIBLE
            itemView.visibility = View.VISIBLE
            if (vacancy.logo.isNullOrEmpty()) binding.companyLogo.gone()
            else {
                binding.companyLogo.show()
                // The placeholder shows while the logo loads, and centerInside keeps the whole
                // logo inside the view.
                Glide.with(itemView.context)
                    .load(URL.logoImage(vacancy.logo))
                    .apply(
                        RequestOptions()
                            .priority(Priority.HIGH)
                            .centerInside()
                            .placeholder(R.drawable.ic_company_medium_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    )
                    .into(binding.companyLogo)
            }

            binding.date.text = Utils.getDateChatList(chatMessage.created)

            if (!TextUtils.isEmpty(vacancy.vacancyName)) {
                binding.vacancyName.text = vacancy.vacancyName
                binding.vacancyName.visibility = View.VISIBLE
            } else binding.vacancyName.visibility = View.GONE


            if (!TextUtils.isEmpty(vacancy.cityName)) {
                binding.address.text = vacancy.cityName
            } else binding.address.visibility = View.GONE


            // A nonzero cityId puts the dictionary name first, so city "X" with address "Main St
            // 5" gives "X, Main St 5". currentCity falls back to an empty string when the
            // dictionary has no entry for the id or for the current language.
            if (vacancy.cityId != 0) {
                val city = DicDB(itemView.context)
                    .allCitiesAutocompleteDictionary().value(vacancy.cityId)
                val currentCity = city?.get(DictionaryUtils.getLanguage())?.asString?: ""
                if (!TextUtils.isEmpty(vacancy.vacancyAddress)) {
                    binding.address.text = "$currentCity, ${vacancy.vacancyAddress}"
                    binding.address.visibility = View.VISIBLE
                } else {
                    binding.address.visibility = View.VISIBLE
                    binding.address.text = currentCity
                }
            } else {
                if (TextUtils.isEmpty(vacancy.vacancyAddress)) {
                    binding.address.visibility = View.GONE
                } else {
                    binding.address.text = vacancy.vacancyAddress
                    binding.address.visibility = View.VISIBLE
                }
            }

            // Only positive salaries are shown, so 15000 with sign "$" reads "15000 $". An empty
            // sign leaves a trailing space after the number.
            if (vacancy.salary > 0) {
                binding.salary.text = "${vacancy.salary} ${
                    if (!TextUtils.isEmpty(vacancy.currencySign)) vacancy.currencySign else ""
                }"
                binding.salary.visibility = View.VISIBLE
            } else binding.salary.visibility = View.GONE

            // The listener is set again on every bind, so it always captures the vacancy of the
            // message currently shown.
            binding.vacancyOpen.setSingleOnClickListener {
                // The page loads the vacancy by this id and opens it.
                chatActivity.setVacancyId(vacancy.vacancyId)
            }

            // When metroName is non-empty, the station row is shown with a branch icon. The
            // default metro icon is used when the branch id is empty or 0.
            if (!vacancy.metroName.isNullOrEmpty()) {
                binding.subway.text = vacancy.metroName.trim()
                binding.subwayContainer.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(vacancy.metroBranchId)) {
                    // metroBranchId must be numeric text here, since toInt throws on anything
                    // else.
                    val branchId = vacancy.metroBranchId.toInt()
                    if (branchId != 0) {
                        setMetroBranchColor(branchId)
                    } else {
                        val dra = itemView.context.resources.getDrawable(R.drawable.ic_metro_default)
                        binding.subway.setCompoundDrawablesWithIntrinsicBounds(dra,  null, null, null)
                    }
                } else {
                    val dra = itemView.context.resources.getDrawable(R.drawable.ic_metro_default)
                    binding.subway.setCompoundDrawablesWithIntrinsicBounds(dra,  null, null, null)
                }

            } else binding.subwayContainer.visibility = View.GONE
        } else {
            // Safe calls are used here because binding may be null; the row is collapsed so it
            // takes no space in the list.
            binding?.container?.visibility = View.GONE
            itemView.visibility = View.GONE
        }
    }


    /**
     * Branch ids 1, 2 and 3 set a red, blue or green icon and a matching text color. Any other id
     * leaves the icon and text color as they already were on this view.
     */
    private fun setMetroBranchColor(branchId: Int) {
        when (branchId) {
            1-> {
                val dra = itemView.context.resources.getDrawable(R.drawable.ic_subway_red)
                binding!!.subway.setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.color_reds_9_d_2627))
                binding.subway.setCompoundDrawablesWithIntrinsicBounds(dra,  null, null, null)
            }
            2-> {
                val dra = itemView.context.resources.getDrawable(R.drawable.ic_subway_blue)
                binding!!.subway.setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.color_blues_113_d_94))
                binding.subway.setCompoundDrawablesWithIntrinsicBounds(dra,  null, null, null)
            }
            3-> {
                val dra = itemView.context.resources.getDrawable(R.drawable.ic_subway_green)
                binding!!.subway.setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.color_greens_00702_d))
                binding.subway.setCompoundDrawablesWithIntrinsicBounds(dra,  null, null, null)
            }
        }
    }

}
