/*
 * Defines the contract between the statistics screen and its presenter. Each presenter request
 * starts work and returns its coroutine Job, so the caller can cancel or join it. Results come
 * back through View callbacks that fill the vacancy/CV count chart, the salary bar chart and the
 * salary change chart. Other callbacks hide a chart, show the empty placeholder, or drive the
 * progress indicator and profession suggestion list.
 */
package ua.melrivel.app.pages.prozora.ui.prozora_main_page

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.Job
import ua.melrivel.app.pages.prozora.ui.prozora_main_page.models.StatisticsRequestModel
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.SeekerSalaryStatistics
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.VacancySalaryStatistics

interface ProzoraContract {
    interface View {
        fun showProgress()
        fun hideProgress()
        fun showEmptyScreenPlaceHolder()
        fun setProfSuggestions(professionSuggestionList: List<String>)
        fun hideSuggestList()
        /**
         * Takes the actual vacancy and CV counts plus their future-period series. Out-projection
         * lets callers pass lists of any Entry subtype.
         */
        fun setVacancyCvCountData(
            vacancyCountList: MutableList<out Entry>,
            cvCountList: MutableList<out Entry>,
            vacancyCountFutureList: MutableList<out Entry>,
            cvCountFutureList: MutableList<out Entry>
        )

        fun hideVacancyCvCountChart()
        fun hideSalaryChangingChart()
        /**
         * The argument is nullable, so implementations must cope with missing seeker statistics;
         * the next method has the same rule.
         */
        fun setSeekerSalaryStatistics(seekerSalaryStatistics: SeekerSalaryStatistics?)
        fun setVacancySalaryStatistics(vacancySalaryStatistics: VacancySalaryStatistics?)
        /**
         * Takes the bar entries for vacancy salaries and seeker salaries, shown side by side.
         */
        fun setDataSalaryAndOffersData(
            vacancySalaryStatisticsData: MutableList<out BarEntry>, seekerSalaryStatisticsData: MutableList<out BarEntry>
        )

        /**
         * Takes the vacancy and salary change series, each with a future-period median series.
         */
        fun setVacancySalaryChangingData(
            vacancyChangingList: MutableList<out Entry>,
            salaryChangingList: MutableList<out Entry>,
            vacancyFuturePeriodsMedians: MutableList<out Entry>,
            seekerFuturePeriodsMedians: MutableList<out Entry>
        )


    }

    interface ProzoraPresenter {

        /**
         * Looks up professions matching the keyword; the results arrive through
         * View.setProfSuggestions.
         */
        fun getProfessionalSuggestions(keyWord: String): Job
        fun getVacancyCvCounts(requestModel: StatisticsRequestModel): Job
        fun getVacancyAndSeekerSalaryStatistics(requestModel: StatisticsRequestModel): Job
        fun onDestroy()
    }
}
