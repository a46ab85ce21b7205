/*
 * Shows the footer row of the vacancy details list and sends taps on its title view to the
 * listener the adapter passes in.
 */
package ua.melrivel.app.pages.search.vacancy.adapters

import android.view.View

import ua.melrivel.app.databinding.VacancyDetailHotVacancyFooterItemViewBinding

class FooterHotVacancy(
    val binding: VacancyDetailHotVacancyFooterItemViewBinding,
    val onClickListener: View.OnClickListener?
) : VacancyDetailsAdapter.VacancyDetailsViewHolder(binding.root) {

    init {
        binding.title.setOnClickListener(onClickListener)
    }
}
