/*
 * Builds the company page's lazy list. The first item holds the company header content. The second
 * holds the vacancy count title, the filter icons and a placeholder for an empty list. After those
 * come one row per vacancy. The list, design, company and profile values arrive as Compose state
 * holders, so changes made to them elsewhere recompose the items that read them.
 */
package ua.melrivel.app.pages.search.company.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ua.melrivel.app.CompanyQuery
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.VacancyItemView
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.pages.search.company.model.FullCustomDesign
import ua.melrivel.app.utils.extencion.onClick

/**
 * All constructor values are handed unchanged to CompanyPageUiContent for the header. The vacancy
 * list, page and view model are also used directly by the later items.
 */
class CompanyPageListItems(
    private val companyVacancyList: SnapshotStateList<Vacancy>,
    private val fullCustomDesign: MutableState<FullCustomDesign?>,
    private val company: MutableState<CompanyQuery.Company?>,
    private val page: CompanyPage,
    private val companyMiniProfile: MutableState<CompanyQuery.MiniProfile?>,
    private val viewModel: CompanyViewModel,
    private val listState: LazyListState,
    private val isWebViewLoaded: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
   override operator fun invoke(lazyListScope: LazyListScope) {
      // CompanyPageUiContent is built here, and Content() runs with that instance as its receiver
      // inside the first lazy item.
      lazyListScope.item {
         with(
            CompanyPageUiContent(
               companyVacancyList,
               fullCustomDesign,
               company,
               page,
               companyMiniProfile,
               viewModel,
               listState,
               isWebViewLoaded
            )
         ) { Content() }
      }
      lazyListScope.item {
         Row(
            modifier = Modifier.padding(top = 30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
         ) {
            // The snapshot list's size is read here, so adding or removing vacancies recomposes
            // the title. For example, 3 vacancies format company_vacancy_title with 3.
            val vacancyCount = companyVacancyList.size
            CustomStyledText(
               modifier = Modifier.padding(start = 10.dp).weight(1f),
               text = stringResource(R.string.company_vacancy_title, vacancyCount),
               textStyle = ComposeTextStyle().h3Bold,
               color = MelrivelColors.colorTextPrimary
            )
            // remember keeps the state object read on the first composition, and reading its value
            // below shows or hides the icons whenever that value changes.
            val haveCompanyVacancy = remember { viewModel.haveCompanyVacancy }
            // The icons depend only on haveCompanyVacancy and not on companyVacancyList, so they
            // can stay visible while the filtered list is empty and the placeholder shows.
            if (haveCompanyVacancy.value) {
               Image(
                  painter = painterResource(id = R.drawable.ic_red_map_marker),
                  contentDescription = "",
                  modifier = Modifier.padding(start = 10.dp).onClick(OpenCitiesClick(page))
               )
               Image(
                  painter = painterResource(id = R.drawable.ic_red_suitcase),
                  contentDescription = "",
                  modifier = Modifier.padding(start = 20.dp, end = 20.dp).onClick(OpenRubricsClick(page)),
                  colorFilter = ColorFilter.tint(MelrivelColors.primary)
               )
            }
         }
         // Placeholder shown when no vacancies match the chosen filters
         if (companyVacancyList.isEmpty()) {
            CustomStyledText(
               modifier = Modifier.padding(top = 30.dp, bottom = 30.dp).fillMaxWidth(),
               text = "На жаль, у компанії немає відкритих вакансії по обраним фільтрам.",
               textStyle = ComposeTextStyle().regular,
               color = MelrivelColors.black,
               textAlign = TextAlign.Center
            )
         }
      }
      // The same snapshot list supplies both the row count and the per-index lookup, so every
      // index passed to the row lambda is within its size.
      val vacancies: List<Vacancy> = companyVacancyList
      // With a null key, rows are identified by their position. Every row gets a null content
      // type, because NoItemContentType ignores its item.
      lazyListScope.items(
         vacancies.size,
         null,
         ItemContentTypeAtIndex(NoItemContentType, vacancies)
      ) { index ->
         val vacancy = vacancies[index]
         // Every row on this page uses clickMode 1 and favorite false.
         VacancyItemView(vacancy = vacancy, page = page, clickMode = 1, favorite = false)
      }
   }
}
