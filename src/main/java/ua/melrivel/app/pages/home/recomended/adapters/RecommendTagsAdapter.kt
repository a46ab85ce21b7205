/*
 * Shows a row of selectable profile tags, with at most one marked as checked at a time. Selection
 * is stored in each model's isChecked flag. The page passes the list in through setProfileTags,
 * and each bind styles its tag from that flag. A tap clears the old selection, checks the tapped
 * model, then calls back to the page: showAllFragment for the isAll tag, and getNewVacsFromTag for
 * any other tag. setCheckedItemWhenScroll lets the page move the selection in code and scroll to
 * that tag.
 */
package ua.melrivel.app.pages.home.recomended.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ua.melrivel.app.R
import ua.melrivel.app.databinding.ItemRecomTagBinding
import ua.melrivel.app.pages.home.recomended.models.UserProfileModel
import ua.melrivel.app.pages.home.recomended.recommended_with_tags.RecommendedWithTagsPage
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.extencion.hide
import ua.melrivel.app.utils.extencion.show

@Suppress("NAME_SHADOWING")
class RecommendTagsAdapter(val recommendedWithTagsPage: RecommendedWithTagsPage) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list gives zero items. The other methods dereference it with `!!`, so they expect
     * setProfileTags to have been called with a list first.
     */
    private var profileTags: List<UserProfileModel>? = null
    /**
     * Lets position 0 be auto-checked only on the adapter's first bind of it. The flag is never
     * reset, so a new list from setProfileTags does not check its first tag again.
     */
    private var firstItemChecked = false

    @SuppressLint("NotifyDataSetChanged")
    fun setProfileTags(profileTags: List<UserProfileModel>?) {
        this.profileTags = profileTags
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recom_tag, parent, false))
    }

    override fun getItemCount(): Int {
        return if (profileTags != null) profileTags!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are marked non-recyclable. A bind is skipped when the holder's current adapter
        // position no longer matches the requested position, or when the position is past the end
        // of the list.
        holder.setIsRecyclable(false)
        if (position != holder.adapterPosition) return
        if (profileTags!!.size <= position) return
        (holder as TagHolder).onBind(position)
    }

    /**
     * Clears the old check, then checks the model found with indexOf (equals-based). It scrolls
     * the page to that index and rebinds the row.
     */
    fun setCheckedItemWhenScroll(profileModel: UserProfileModel) {
        disableAllCheck()
        val position = profileTags!!.indexOf(profileModel)
        profileTags!![position].isChecked = true
        recommendedWithTagsPage.scrollToPosition(position)
        notifyItemChanged(position)
    }

    /**
     * Unchecks only the first checked model it finds and then stops, because at most one is
     * expected to be checked. notifyDataSetChanged rebinds every row, so the old selection is
     * redrawn as unchecked.
     */
    private fun disableAllCheck() {
        for (model in profileTags!!) {
            if (model.isChecked) {
                model.isChecked = false
                notifyDataSetChanged()
                break
            }
        }
    }

    inner class TagHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemRecomTagBinding? = DataBindingUtil.bind(itemView)

        fun onBind(position: Int) {
            val model: UserProfileModel = profileTags!![position]

            // The first tag is selected once, on its first bind
            if (!firstItemChecked && position == 0){
                binding!!.recomTag.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                binding.markerView.show()
                model.isChecked = true
                firstItemChecked = true
            }

            var name = model.professionName
            // Names over 25 characters become their first 23 characters plus "...". For example, a
            // 30-character name shows as 26 characters. A null name stays null.
            if ((name?.length ?: 0) > 25) name = name?.substring(0, 23) + "..."

            if (model.isAll) {
                binding?.recomTag?.text = itemView.context.getText(R.string.common_all)
                binding?.recomTag?.setOnClickListener(object : SingleClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onClicked(v: View) {
                        // Tapping a tag that is already checked does nothing, so the page is not
                        // called again.
                        if (!model.isChecked) {
                            disableAllCheck()
                            binding.recomTag.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                            binding.markerView.show()
                            model.isChecked = true
                            recommendedWithTagsPage.showAllFragment()
                        }
                    }
                })

            } else {
                binding?.recomTag?.text = name
                binding?.recomTag?.setOnClickListener(object : SingleClickListener() {
                    override fun onClicked(v: View) {
                        if (!model.isChecked){
                            disableAllCheck()
                            binding.recomTag.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                            binding.markerView.show()
                            model.isChecked = true
                            recommendedWithTagsPage.getNewVacsFromTag(model)
                        }
                    }
                })
            }

            // This styling runs last and follows isChecked alone. Both branches set colour and
            // marker, so a rebind after disableAllCheck clears the highlight from the earlier
            // selection.
            if (!model.isChecked) {
                binding?.recomTag?.setTextColor(ContextCompat.getColor(itemView.context, R.color.text))
                binding?.markerView.hide()
            } else {
                binding?.recomTag?.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                binding?.markerView.show()
            }
        }
    }
}
