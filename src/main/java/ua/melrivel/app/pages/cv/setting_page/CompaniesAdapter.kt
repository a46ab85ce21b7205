/*
 * Shows ExpLastCompany names in a RecyclerView, one row per company inflated from item_company and
 * bound through data binding. The list can be replaced as a whole or appended to. Tapping a row
 * tells the owning CVSettingsPage to delete that company, then removes it from the adapter's list
 * and redraws everything.
 */
package ua.melrivel.app.pages.cv.setting_page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.databinding.ItemCompanyBinding
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastCompany
import ua.melrivel.app.utils.SingleClickListener

class CompaniesAdapter(context: Context, private val cvSettingsPage: CVSettingsPage) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * Stays null until setCompanies or addCompany runs; getItemCount reports null as zero rows, so
     * binding never reads it while null.
     */
    private var companies: MutableList<ExpLastCompany>? = null

    /**
     * Stores the caller's list reference rather than a copy, so removals made by the click handler
     * act on that same list object.
     */
    fun setCompanies(companies: MutableList<ExpLastCompany>?) {
        this.companies = companies
        notifyDataSetChanged()
    }

    /**
     * Creates the list on demand, so adding works even if setCompanies was never called or was
     * given null.
     */
    fun addCompany(company: ExpLastCompany) {
        if (companies == null) {
            companies = ArrayList()
        }
        companies!!.add(company)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CompanyHolder(
            inflater.inflate(
                R.layout.item_company, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CompanyHolder).onBind(companies!![position])
    }

    override fun getItemCount(): Int {
        return companies?.size ?: 0
    }

    inner class CompanyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<ItemCompanyBinding>(itemView)
        fun onBind(company: ExpLastCompany) {
            binding!!.company.text = company.companyName
            binding.company.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(v: View) {
                    // The page is notified before the local removal, while the company is still in
                    // the list.
                    cvSettingsPage.deleteCompany(company)
                    companies!!.remove(company)
                    // A full refresh is used because the holder does not look up the removed row's
                    // position.
                    notifyDataSetChanged()
                }
            })
        }
    }
}
