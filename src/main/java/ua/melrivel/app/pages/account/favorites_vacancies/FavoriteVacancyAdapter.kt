/*
 * Shows favourite vacancies in one RecyclerView, split into an active group and an inactive group,
 * each led by a header row. setVacancies reorders the incoming list and inserts placeholder
 * objects that subclass Vacancy to mark the headers. It also keeps a header-free copy and the
 * inactive count. The placeholders map to header holders whose remove buttons call listeners set
 * from outside, and other rows fall through to VacancyAdapter. deleteItems removes vacancies by id
 * from both lists, then removeHeaderIfLastVacancy drops the headers of emptied groups and redraws.
 */
package ua.melrivel.app.pages.account.favorites_vacancies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.pages.search.search_page.adapters.VacancyAdapter
import ua.melrivel.app.databinding.FavoriteHeaderBinding
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.pages.Base
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class FavoriteVacancyAdapter(context: Context?, callbacks: Base.Callbacks) : VacancyAdapter(context, callbacks) {
    val context: Context?
    var vacancyListWithoutHeaders: VacancyList? = null
    var onDeleteActiveVacanciesListener: View.OnClickListener? = null
    var onDeleteInactiveVacanciesListener: View.OnClickListener? = null
    /**
     * Number of state-2 vacancies; subtracted from total to get the count shown in the active
     * header.
     */
    var inactiveVacanciesCount: Int = 0

    init {
        this.context = context
    }

    /**
     * The passed VacancyList is changed in place: its list is swapped for the header-laden one
     * before the superclass receives it.
     */
    public override fun setVacancies(vacancyList: VacancyList?) {
        val sortedVacancies = sortVacanciesWithHeaders(vacancyList)

        super.setVacancies(sortedVacancies)
    }

    /**
     * Header placeholders are told apart by class alone; every other item keeps the superclass
     * view type.
     */
    public override fun getItemViewType(position: Int): Int {
        if (vacancies != null && vacancies?.get(position) is InactiveVacanciesHeader) return INACTIVE_VACANCIES_HEADER

        if (vacancies != null) {
            val vacancy = vacancies?.get(position)
            if (vacancy is ActiveVacanciesHeader)
                return ACTIVE_VACANCIES_HEADER
        }

        return super.getItemViewType(position)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated before the type is checked; it is used only when viewType is one of the two
        // header types.
        val favoriteHeaderBinding = FavoriteHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        if (viewType == ACTIVE_VACANCIES_HEADER) {
            val view = favoriteHeaderBinding.root
            return ActiveVacanciesHeaderHolder(favoriteHeaderBinding, view)
        }

        if (viewType == INACTIVE_VACANCIES_HEADER) {
            val view = favoriteHeaderBinding.root
            return InactiveVacanciesHeaderHolder(favoriteHeaderBinding, view)
        }

        return super.onCreateViewHolder(parent, viewType)
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Vacancy rows are filled only when the list has items; header holders read adapter state,
        // not the item at position.
        if (holder is VacancyNewHolder && (vacancies?.count() ?: 0) > 0) {
            val vacancy = vacancies?.get(position)
            vacancy?.let { holder.fill(it) }
        }

        if (holder is ActiveVacanciesHeaderHolder) {
            holder.fill()
        }

        if (holder is InactiveVacanciesHeaderHolder) {
            holder.fill()
        }
    }

    /**
     * Walks from the last index down, so ids come back in reverse list order.
     */
    fun getInactiveItemsId(): List<Int> {
        val vacanciesId = ArrayList<Int>()

        // vacancy state 2 marks an inactive vacancy
        vacancies?.let { list ->
            (list.count() - 1 downTo 0)
                    .filter { i -> (list.get(i) != null && list.get(i)!!.vacancyState == 2) }
                    .forEach { i ->
                        vacanciesId.add(list.get(i)?.id ?: 0)
                    }
        }

        return vacanciesId
    }

    /**
     * Collects ids of every non-header entry whose state is not 2, also in reverse order; a null
     * entry adds id 0.
     */
    fun getActiveItemsId(): List<Int> {
        val vacanciesId = ArrayList<Int>()

        vacancies?.let { list ->
            (list.count() - 1 downTo 0)
                    .filter { i ->
                        list.get(i) !is InactiveVacanciesHeader
                                && list.get(i) !is ActiveVacanciesHeader
                                && (list.get(i) == null || list.get(i)!!.vacancyState != 2)
                    }
                    .forEach { i ->
                        vacanciesId.add(list.get(i)?.id ?: 0)
                    }
        }

        return vacanciesId
    }

    /**
     * Removes matching vacancies from the shown list, lowering its total once per removal, and
     * from the header-free list, whose total is reset to its new size. Example: ids [7] against a
     * list holding vacancy 7 lowers total by 1.
     */
    fun deleteItems(vacancyIds: List<Int>) {
        val vacanciesList = vacancies

        vacanciesList?.let {
            val iterator = it.list?.listIterator()

            while (iterator != null && iterator.hasNext()) {
                val vacancy = iterator.next()

                for (id in vacancyIds) {
                    if (vacancy.id == id) {
                        iterator.remove()
                        it.total--
                    }
                }
            }

            vacancyListWithoutHeaders?.let { withoutHeaders ->
                withoutHeaders.list?.removeAll { v -> vacancyIds.contains(v.id) }
                withoutHeaders.total = withoutHeaders.list?.size ?: 0
            }

            removeHeaderIfLastVacancy()
        }
    }

    /**
     * Recounts both groups, stores the inactive count in the field read by the active header, and
     * removes the header of any group that is now empty. Example: once the last state-2 vacancy is
     * deleted, the inactive count is 0 and InactiveVacanciesHeader is removed.
     * notifyDataSetChanged runs whenever the list is non-null.
     */
    private fun removeHeaderIfLastVacancy() {
        val vacanciesList = vacancies

        vacanciesList?.let {
            var inactiveVacanciesCount = 0
            var activeVacanciesCount = 0

            val list = it

            for (i in list.count() - 1 downTo 0) {
                if (list.get(i) != null && list.get(i)!!.vacancyState == 2) {
                    inactiveVacanciesCount++
                } else if (list.get(i) !is ActiveVacanciesHeader && list.get(i) !is InactiveVacanciesHeader) {
                    activeVacanciesCount++
                }
            }

            this.inactiveVacanciesCount = inactiveVacanciesCount

            if (activeVacanciesCount == 0 || inactiveVacanciesCount == 0) {
                for (i in list.count() - 1 downTo 0) {
                    if (activeVacanciesCount == 0 && list.get(i) is ActiveVacanciesHeader) {
                        list.remove(i)
                    }

                    // count() is checked because the removal just above, in the same pass, may
                    // have emptied the list.
                    if (list.count() > 0 && inactiveVacanciesCount == 0 && list.get(i) is InactiveVacanciesHeader) {
                        list.remove(i)
                    }
                }
            }

            notifyDataSetChanged()
        }
    }

    /**
     * Splits by vacancyState into inactive (2) and active (everything else), keeps input order
     * inside each group, and adds a header only for a non-empty group. Example: [A, B(state 2), C]
     * becomes [ActiveHeader, A, C, InactiveHeader, B], with header-free copy [A, C, B] and
     * inactive count 1. The list's total is left as given, so it excludes the headers. A null
     * input returns null but still resets the copy and count.
     */
    private fun sortVacanciesWithHeaders(vacancyList: VacancyList?): VacancyList? {
        val vacancies = ArrayList<Vacancy>()
        val activeVacancies = ArrayList<Vacancy>()
        val inactiveVacancies = ArrayList<Vacancy>()
        val vacanciesWithoutHeaders = ArrayList<Vacancy>()

        val list = vacancyList?.list

        list?.let {
            for (vacancy in list) {
                if (vacancy.vacancyState == 2)
                    inactiveVacancies.add(vacancy)
                else
                    activeVacancies.add(vacancy)
            }
        }

        if (!activeVacancies.isEmpty()) {
            vacanciesWithoutHeaders.addAll(activeVacancies)

            vacancies.add(ActiveVacanciesHeader())
            vacancies.addAll(activeVacancies)
        }

        if (!inactiveVacancies.isEmpty()) {
            vacanciesWithoutHeaders.addAll(inactiveVacancies)

            vacancies.add(InactiveVacanciesHeader())
            vacancies.addAll(inactiveVacancies)
        }

        vacancyListWithoutHeaders = VacancyList(vacanciesWithoutHeaders, vacanciesWithoutHeaders.size)
        inactiveVacanciesCount = inactiveVacancies.size
        vacancyList?.list = vacancies

        return vacancyList
    }

    fun setDeleteActiveVacanciesClickListener(clickListener: View.OnClickListener) {
        this.onDeleteActiveVacanciesListener = clickListener
    }

    fun setDeleteInactiveVacanciesClickListener(clickListener: View.OnClickListener) {
        this.onDeleteInactiveVacanciesListener = clickListener
    }

    /**
     * Binds the active group's header; its count comes from total rather than list size because
     * the list also holds the headers.
     */
    inner class ActiveVacanciesHeaderHolder(val binding: FavoriteHeaderBinding, view: View) : RecyclerView.ViewHolder(view) {

        fun fill() {
            // Example: total 5 with 2 inactive shows 3. inactiveVacanciesCount is set whenever
            // the list is loaded and recounted after deleteItems.
            binding.title.text = context?.getString(R.string.favorites_found_total3, ((vacancies?.total ?: 0) - inactiveVacanciesCount).toString()) ?: ""

            val removeButton = binding.removeButton
            removeButton.setSingleOnClickListener {
                onDeleteActiveVacanciesListener?.onClick(it)
            }
        }
    }

    /**
     * Binds the inactive group's header with a fixed title; the remove button forwards to
     * onDeleteInactiveVacanciesListener when one is set.
     */
    inner class InactiveVacanciesHeaderHolder(val binding: FavoriteHeaderBinding, root: LinearLayout) : RecyclerView.ViewHolder(root) {

        fun fill() {
            binding.title.text = context?.getString(R.string.favorites_found_total4) ?: ""

            val removeButton = binding.removeButton
            removeButton.setSingleOnClickListener {
                onDeleteInactiveVacanciesListener?.onClick(it)
            }
        }
    }

    /**
     * Empty Vacancy subclasses used only as placeholders marking where each group's header row
     * goes.
     */
    class ActiveVacanciesHeader : Vacancy()

    class InactiveVacanciesHeader : Vacancy()

    companion object {
        const val INACTIVE_VACANCIES_HEADER = 9
        const val ACTIVE_VACANCIES_HEADER = 10
    }
}
