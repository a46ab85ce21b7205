/*
 * Lists PositionSkill names in a RecyclerView. Assigning clusterTagList replaces the data and
 * redraws every row. A row is drawn dimmed, in the control color at alpha 0.5, when isFromCluster
 * is true, and in normal text color at full alpha otherwise. Tapping a row sets isFromCluster on
 * that same object, hands it to cvExperiencePage.setSkillItem and redraws the list. Because the
 * item is changed in place, anyone else holding the list sees the flag change.
 */
package ua.melrivel.app.pages.cv.experience

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.databinding.ItemSkillBinding
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionSkill
import ua.melrivel.app.utils.SingleClickListener

class SkillPositionAdapter(
    context: Context?,
    private val cvExperiencePage: CVExperiencePage
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * A null list counts as empty, so getItemCount returns 0.
     */
    var clusterTagList: List<PositionSkill>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SkillPositionClusterHolder(
            inflater.inflate(
                R.layout.item_skill,
                parent,
                false
            )
        )
    }

    /**
     * The !! only runs when getItemCount is above zero, which requires a non-null list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SkillPositionClusterHolder).onBind(clusterTagList!![position])
    }

    override fun getItemCount(): Int {
        return clusterTagList?.size ?: 0
    }

    inner class SkillPositionClusterHolder(itemView: View?) :
        RecyclerView.ViewHolder(itemView!!) {
        private val binding: ItemSkillBinding? = DataBindingUtil.bind(itemView!!)

        fun onBind(positionSkill: PositionSkill) {
            binding!!.skill.text = positionSkill.name
            // Both branches set color and alpha because holders are reused. Without this, a
            // recycled row would keep the previous item's style.
            if (positionSkill.isFromCluster) {
                binding.skill.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorControlNormal
                    )
                )
                binding.skill.alpha = 0.5f
            } else {
                binding.skill.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.text
                    )
                )
                binding.skill.alpha = 1f
            }
            // The listener is replaced on every bind, so it always acts on the item currently
            // shown in this row.
            binding.skillContainer.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(v: View) {
                    positionSkill.isFromCluster = true
                    cvExperiencePage.setSkillItem(positionSkill)
                    // The whole list is redrawn so the tapped row now shows in the dimmed style.
                    notifyDataSetChanged()
                }
            })
        }
    }
}
