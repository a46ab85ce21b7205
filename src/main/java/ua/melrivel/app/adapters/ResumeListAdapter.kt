/*
 * Shows a job seeker's resumes as cards in a RecyclerView. The adapter keeps its own copy of the
 * list passed to setResumeList, and each bind hands one resume to the inner holder. The holder
 * chooses the status text, colours, avatar and a single action button from the resume's
 * moderation, active and availability states. All clickable views in a card report to one shared
 * click listener, and on every bind the resume is stored as the tag of those views so the listener
 * can tell which resume was touched. Replacing the list or removing an item redraws the whole list
 * with notifyDataSetChanged.
 */
package ua.melrivel.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.math.BigDecimal

import ua.melrivel.app.R
import ua.melrivel.app.databinding.ItemResumeBinding
import ua.melrivel.app.resume.SeekerResumesQuery
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.ResumeActiveStateEnum
import ua.melrivel.app.type.ResumeAvailabilityStateEnum
import ua.melrivel.app.utils.DateUtils
import ua.melrivel.app.utils.UiUtils.findView
import ua.melrivel.app.utils.extencion.fullUpdatedAgo
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.show

/**
 * The click listener is kept in a mutable field so setOnClickListener can swap it after
 * construction.
 */
class ResumeListAdapter(val context: Context?, onClickListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from the constructor context, and onBindViewHolder passes inflater.context to
     * fill, so every bind uses that same context.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Stays null until setResumeList is first called. Until then getItemCount returns 0 and
     * isEmpty returns true, so RecyclerView asks for no binds.
     */
    private var resumeList: MutableList<SeekerResumesQuery.SeekerResume>? = null
    private var listener: View.OnClickListener
    private val preferencesPaperDB = SharedPreferencesPaperDB

    init {
        listener = onClickListener
    }

    /**
     * True both before any list is set and after the last resume has been removed.
     */
    fun isEmpty(): Boolean {
        return resumeList == null || resumeList!!.isEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each holder attaches the listener that is current when the holder is created. A later
        // setOnClickListener therefore reaches only holders created afterwards, plus the
        // similar-vacancies counter, which reads the field on each bind.
        return ResumeHolder(inflater.inflate(R.layout.item_resume, parent, false), listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ResumeHolder) {
            // The !! holds because RecyclerView only binds positions below getItemCount, which is
            // 0 while the list is null.
            holder.fill(inflater.context, resumeList!![position])
        }
    }

    override fun getItemCount(): Int {
        return resumeList?.size ?: 0
    }

    /**
     * Copies the elements into a fresh mutable list, so a later remove does not change the
     * caller's list. An empty input leaves the adapter empty but not null.
     */
    fun setResumeList(list: List<SeekerResumesQuery.SeekerResume>) {
        resumeList = mutableListOf()
        list.forEach {
            resumeList?.add(it)
        }
        notifyDataSetChanged()
    }

    fun setOnClickListener(onClickListener: View.OnClickListener) {
        listener = onClickListener
    }

    /**
     * Removes the first element equal to cv. If the list is unset or holds no match, nothing is
     * redrawn.
     */
    fun remove(cv: SeekerResumesQuery.SeekerResume) {
        resumeList ?: return
        if (resumeList!!.remove(cv)) {
            notifyDataSetChanged()
        }
    }

    /**
     * The view must be non-null. If bind returns no binding, every binding?. update in fill and
     * showButton is skipped, and only the views looked up with findView are still updated.
     */
    private inner class ResumeHolder(view: View?, listener: View.OnClickListener?) : RecyclerView.ViewHolder(view!!) {
        private val binding: ItemResumeBinding? = DataBindingUtil.bind<ItemResumeBinding>(view!!)

        var photo: ImageView
        var updTime: TextView
        var tools: View
        var updateButton: View
        var banInfo: View
        var publish: View
        var fullUp: View
        var cvViews: View
        var cvItemView: View
        var recomCountContainer: View
        var divider: View
        var recomCount: TextView

        /**
         * Views are looked up once per holder and reused across rebinds. The seven click targets
         * share one listener, which can tell them apart by view id and read the resume from the
         * tag set in fill.
         */
        init {
            photo = findView(view, R.id.avatar)
            updTime = findView(view, R.id.upd_time)
            tools = findView(view, R.id.toolbar)
            updateButton = findView(view, R.id.updateButton)
            banInfo = findView(view, R.id.banInfo)
            publish = findView(view, R.id.publish)
            fullUp = findView(view, R.id.full_up)
            cvViews = findView(view, R.id.cv_views)
            cvItemView = findView(view, R.id.resume_card_view)
            recomCountContainer = findView(view, R.id.recom_count_container)
            divider = findView(view, R.id.divider)
            recomCount = findView(view, R.id.recom_count)

            itemView.setOnClickListener(listener)
            cvViews.setOnClickListener(listener)
            updateButton.setOnClickListener(listener)
            tools.setOnClickListener(listener)
            banInfo.setOnClickListener(listener)
            publish.setOnClickListener(listener)
            fullUp.setOnClickListener(listener)
        }

        /**
         * States are checked in priority order: a moderator ban first, then a resume that is not
         * yet created, then its availability. For example, a resume that is banned and also PUBLIC
         * gets the blocked status and the ban-info button.
         */
        fun fill(context: Context, cvItem: SeekerResumesQuery.SeekerResume) {
            // A recycled holder may still have a photo request from an earlier resume running.
            Glide.with(context).clear(photo)
            if (cvItem.state().isBannedByModerator) {
                binding?.cvAllUserVisibleStatus?.text = context.getString(R.string.cv_item_status_blocked)
                binding?.cvAllUserVisibleStatus?.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding?.title?.setTextColor(ContextCompat.getColor(context, R.color.colorControlNormal))
                binding?.avatar?.setImageDrawable(context.getDrawable(R.drawable.ic_photo_avatar))
                showButton(ButtonTypes.BANED)
                updTime.gone()
            } else if (cvItem.state().state() == ResumeActiveStateEnum.NOT_CREATED) {
                binding?.cvAllUserVisibleStatus?.text = context.getString(R.string.cv_short_edit_status)
                binding?.cvAllUserVisibleStatus?.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding?.title?.setTextColor(ContextCompat.getColor(context, R.color.colorControlNormal))
                binding?.avatar?.setImageDrawable(context.getDrawable(R.drawable.ic_photo_avatar))
                showButton(ButtonTypes.SET_DATA)
                updTime.gone()
            } else {

                // For an availability value not listed here, the status text, colours and button
                // stay as they were last set on this recycled holder.
                when (cvItem.state().availabilityState()) {
                    (ResumeAvailabilityStateEnum.EXCEPT_EMPLOYERS) -> {
                        binding?.cvAllUserVisibleStatus?.text = context.getString(R.string.cv_item_visible_all_emplo)
                        showButton(ButtonTypes.UP_IN_LIST)
                        binding?.title?.setTextColor(ContextCompat.getColor(context, R.color.text))
                        binding?.cvAllUserVisibleStatus?.setTextColor(ContextCompat.getColor(context, R.color.text))
                        // photo is found by the same avatar id, so anonymous resumes swap the
                        // placeholder for the anonymous public icon in that image view.
                        if (cvItem.state().isAnonymous) {
                            photo.setImageResource(R.drawable.ic_anonimus_public)
                        } else
                            binding?.avatar?.setImageDrawable(context.getDrawable(R.drawable.ic_photo_avatar_black))
                        updTime.gone()

                    }
                    (ResumeAvailabilityStateEnum.STRONG_DEFINED_EMPLOYER) -> {
                        binding?.cvAllUserVisibleStatus?.text = context.getString(R.string.cv_item_visible_all_emplo_except)
                        showButton(ButtonTypes.UP_IN_LIST)
                        binding?.title?.setTextColor(ContextCompat.getColor(context, R.color.text))
                        binding?.cvAllUserVisibleStatus?.setTextColor(ContextCompat.getColor(context, R.color.text))
                        if (cvItem.state().isAnonymous)
                            photo.setImageResource(R.drawable.ic_anonimus_public)
                        else
                            binding?.avatar?.setImageDrawable(context.getDrawable(R.drawable.ic_photo_avatar_black))
                        updTime.gone()

                    }
                    (ResumeAvailabilityStateEnum.ONLY_FOR_VERIFIED_EMPLOYER) -> {
                        binding?.cvAllUserVisibleStatus?.text = context.getString(R.string.cv_item_visible_verifaed_emplo)
                        showButton(ButtonTypes.UP_IN_LIST)
                        binding?.title?.setTextColor(ContextCompat.getColor(context, R.color.text))
                        binding?.cvAllUserVisibleStatus?.setTextColor(ContextCompat.getColor(context, R.color.text))
                        if (cvItem.state().isAnonymous)
                            photo.setImageResource(R.drawable.ic_anonimus_public)
                        else
                            binding?.avatar?.setImageDrawable(context.getDrawable(R.drawable.ic_photo_avatar_black))
                        updTime.gone()

                    }

                    (ResumeAvailabilityStateEnum.PUBLIC) -> {
                        // A date that fails to parse yields an empty string inside the formatted
                        // text. The cast throws if updateDate is not a String.
                        updTime.text = itemView.context.getString(R.string.cv_publish_formatt,
                            DateUtils.parseDate(cvItem.updateDate() as String)?.fullUpdatedAgo(itemView.context) ?: ""
                        )
                        updTime.gone()
                        binding?.cvAllUserVisibleStatus?.text = context.getString(R.string.cv_item_status_published)
                        showButton(ButtonTypes.UP_IN_LIST)
                        binding?.title?.setTextColor(ContextCompat.getColor(context, R.color.text))
                        binding?.cvAllUserVisibleStatus?.setTextColor(ContextCompat.getColor(context, R.color.text))
                        if (cvItem.state().isAnonymous)
                            photo.setImageResource(R.drawable.ic_anonimus_public)
                        else
                            binding?.avatar?.setImageDrawable(context.getDrawable(R.drawable.ic_photo_avatar_black))
                    }

                    (ResumeAvailabilityStateEnum.HIDE) -> {
                        // This is the only state that greys out the title and status and offers
                        // the publish button instead of the update button.
                        binding?.cvAllUserVisibleStatus?.text = context.getString(R.string.cv_item_visible_none_hide)
                        binding?.title?.setTextColor(ContextCompat.getColor(context, R.color.colorControlNormal))
                        binding?.cvAllUserVisibleStatus?.setTextColor(ContextCompat.getColor(context, R.color.colorControlNormal))
                        if (cvItem.state().isAnonymous)
                            photo.setImageResource(R.drawable.cv_anonimus)
                        else
                            binding?.avatar?.setImageDrawable(context.getDrawable(R.drawable.ic_photo_avatar))

                        updTime.gone()
                        showButton(ButtonTypes.PUBLIC)
                    }
                    else -> {
                    }
                }
            }

            // Holders are recycled, so the tags must be reset on every bind, or the listener would
            // read the resume that was shown here before.
            itemView.setTag(cvItem)
            binding?.cvViews?.setTag(cvItem)
            updateButton.setTag(cvItem)
            updateButton.setTag(cvItem)
            tools.setTag(cvItem)
            banInfo.setTag(cvItem)
            publish.setTag(cvItem)
            fullUp.setTag(cvItem)
            recomCountContainer.setTag(cvItem)

            // счётчик похожих вакансий показываем только для активных резюме
            val title = cvItem.title()
            // A null count is treated as 0. For example, a count of 3 on an active resume shows
            // the container and the divider with the text "3", while 0 or null hides both.
            if (cvItem.state().state() == ResumeActiveStateEnum.ACTIVE &&
                    (((cvItem.similarVacanciesCount() as BigDecimal?) ?: BigDecimal(0)) > BigDecimal(0))) {
                recomCountContainer.show()
                divider.show()
                // Inside the holder this name resolves to the adapter's current listener field,
                // not the holder's constructor parameter.
                recomCountContainer.setOnClickListener(listener)
                recomCount.text = (cvItem.similarVacanciesCount() as BigDecimal?).toString()
            } else {
                divider.gone()
                recomCountContainer.gone()
            }

            // A title made only of spaces or control characters (every character up to ' ') is
            // replaced by the default title. A null title fails the == true test and is set as is.
            binding?.title?.text = if (title?.trim { it <= ' ' }?.isEmpty() == true) {
                context.getString(R.string.default_cv_title)
            } else {
                title
            }

            if (!cvItem.state().isAnonymous) {
                // A photo is loaded only for non-anonymous resumes with a non-empty URL that
                // differs from the fixed no-photo address. Otherwise the placeholder drawable set
                // above stays.
                if (cvItem.personal().photoUrl().toString().isNotEmpty() &&
                        (!cvItem.personal().photoUrl().toString().equals
                        ("https://cv-photos-original.jobsite.example/non-photo.png"))
                ) {
                    // clearOnDetach makes Glide clear the request when the image view is detached
                    // from the window.
                    Glide.with(context).load(cvItem.personal().photoUrl().toString()).into(photo).clearOnDetach()
                }
            }
            if (cvItem.views()?.totalCount() == 0) {
                binding?.cvViewsText?.text = cvItem.views()?.totalCount().toString()

            }else{
                binding?.cvViewsText?.text = cvItem.views()?.totalCount().toString()
            }
        }

        /**
         * All four buttons are hidden first, so a recycled holder never shows a button left over
         * from an earlier resume, and exactly one button is visible afterwards whenever binding
         * exists.
         */
        fun showButton(type: ButtonTypes) {
            binding?.updateButton.gone()
            binding?.banInfo.gone()
            binding?.publish.gone()
            binding?.fullUp.gone()
            when (type) {
                (ButtonTypes.PUBLIC) -> {
                    binding?.publish.show()
                }
                (ButtonTypes.UP_IN_LIST) -> {
                    binding?.updateButton.show()
                }

                (ButtonTypes.SET_DATA) -> {
                    binding?.fullUp.show()
                }
                (ButtonTypes.BANED) -> {
                    binding?.banInfo.show()
                }
            }
        }
    }

    /**
     * Maps a card state to its single visible button: BANED to banInfo, SET_DATA to fullUp, PUBLIC
     * to publish, and UP_IN_LIST to updateButton.
     */
    enum class ButtonTypes {
        BANED,
        SET_DATA,
        PUBLIC,
        UP_IN_LIST
    }
}
