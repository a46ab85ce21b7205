package ua.melrivel.app.pages.search.vacancy.adapters

import ua.melrivel.app.databinding.VacancyDetailHotVacancyHeaderItemViewBinding

/**
 * Title row above the hot vacancies; its text comes from the layout.
 */
class HeaderHotVacancy(
    val binding: VacancyDetailHotVacancyHeaderItemViewBinding
) : VacancyDetailsAdapter.VacancyDetailsViewHolder(binding.root)
