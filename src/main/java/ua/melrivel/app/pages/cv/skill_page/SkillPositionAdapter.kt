/*
 * Displays SkillTag names as chips: tags marked isFromCluster are drawn greyed and ignore taps,
 * and the rest are clickable. A tap sets the tag's isFromCluster to true, passes it to
 * CVSkillPage.setSkillItem and redraws, so the same row then binds in the disabled style.
 * Assigning clusterTagList redraws the whole list through its setter.
 */
package ua.melrivel.app.pages.cv.skill_page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.databinding.ItemSkillBinding
import ua.melrivel.app.utils.SingleClickListener

class SkillPositionAdapter(context: Context, private val cvSkillPage: CVSkillPage) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Null means no rows; any assignment, including null, triggers a full redraw.
     */
    var clusterTagList: List<SkillTag>? = null

    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SkillPositionClusterHolder(inflater.inflate(
                R.layout.item_skill, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SkillPositionClusterHolder).onBind(clusterTagList!![position])
    }

    override fun getItemCount() = clusterTagList?.size ?: 0

    inner class SkillPositionClusterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemSkillBinding? = DataBindingUtil.bind(itemView)

        fun onBind(positionSkill: SkillTag) {
            binding!!.skill.text = positionSkill.name

            // Both branches set text colour, background and listener, because recycled holders
            // would otherwise keep the style or click handler of the tag they showed last.
            if (positionSkill.isFromCluster){
                binding.skill.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorControlNormal))
                binding.skillContainer.setBackgroundResource(R.drawable.rounded_corner_5_light_grey)
                // The listener is cleared so a recycled row that was clickable does not stay
                // clickable for a tag that is already taken.
                binding.skillContainer.setOnClickListener(null)
            } else {
                binding.skill.setTextColor(ContextCompat.getColor(itemView.context, R.color.text))
                binding.skillContainer.setBackgroundResource(R.drawable.grey_square_rounded)
                binding.skillContainer.setOnClickListener(object : SingleClickListener() {
                    override fun onClicked(v: View) {
                        // The flag is changed on the shared SkillTag object itself, so the tag
                        // stays disabled when it is bound again.
                        positionSkill.isFromCluster = true
                        cvSkillPage.setSkillItem(positionSkill)
                        notifyDataSetChanged()
                    }
                })
            }
        }
    }
}
