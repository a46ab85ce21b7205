/*
 * Shows the vacancies recommended for one CV, drawn with Jetpack Compose inside a ComposeView.
 * onViewCreated copies the CV id, title and publish flag from the arguments into an
 * activity-scoped view model and asks it to load recommendations. The composables read that view
 * model's snapshot state (result, progressState, vacancyStateList, isShowHeader) and recompose
 * whenever it changes. Item actions come back through VacancyItemsClickListener and are either
 * forwarded to the view model or packed into Bundles for the router. Activity results with request
 * code 301 start a search activity with the returned extras.
 */
package ua.melrivel.app.pages.cv.recomended

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.BarActivityForVacancy
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.compose.lightColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB

class CvRecomendedPage : Base(), VacancyItemsClickListener {

    /**
     * Scoped to the host activity, so cvId, title and the loaded list outlive this fragment and
     * are shared with the activity's other fragments. This is how a page created without arguments
     * can still load recommendations.
     */
    private val viewModel: RecomendedCvViewModel by activityViewModels()

    override fun getTitle(): String = ""

    override fun deeplink() = LINK

    override fun onResume() {
        // Logs a screen view on every resume, not only on first creation.
        callbacks.analytics.screen("recom_resume")
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView replaces an inflated layout, and the whole UI is composed under
        // MaterialTheme with the app's lightColors.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(colors = lightColors) {
                    Ui(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This call runs only when no arguments are passed, so it uses whatever cvId the
        // activity-scoped view model already holds.
        if (arguments == null) context?.let { viewModel.getRecoms(it) }

        arguments?.let {
            // cvId is set before getRecoms so the request uses the CV from these arguments; a
            // missing "resumeId" leaves it null.
            viewModel.cvId = it.getString("resumeId")
            viewModel.title.value = it.getString("resumeTitle") ?: ""

            context?.let {
                viewModel.getRecoms(it)
            }

            // getBoolean returns false when the key is absent, so the header shows only when the
            // caller explicitly passed true. It is set after getRecoms, but because it is snapshot
            // state the UI still picks it up.
            viewModel.isShowHeader.value = it.getBoolean(KEY_IS_FROM_PUBLISH)

            // Both analytics calls send the cvId, or an empty string when it is null. Only the
            // publish case adds "first_resume" and two empty values.
            if (viewModel.isShowHeader.value) {
                callbacks.analytics.firebaseBundle(
                    "recom_resume",
                    "recom_resume",
                    "recom_resume",
                    "first_resume",
                    "",
                    "",
                    "resumeId" to (viewModel.cvId ?: "")
                )
            } else {
                callbacks.analytics.firebaseBundle(
                    "recom_resume",
                    "recom_resume",
                    "recom_resume",
                    "resumeId" to (viewModel.cvId ?: "")
                )
            }

        }

        observe()
    }

    @Composable
    internal fun Ui(model: RecomendedCvViewModel) {
        // remember keeps the same state object across recompositions, and reading .value
        // subscribes to it, so the success content appears once result turns true.
        val result = remember { model.result }
        if (result.value) {
            SuccessState(model = model)
        }
        // Progress is composed whatever result is, so the spinner can appear alongside loaded
        // content while progressState is true.
        Progress()
    }

    @Composable
    private fun Progress() {
        // Reads the fragment's viewModel rather than the model passed to Ui; in this class both
        // refer to the same activity-scoped instance.
        val progressState = remember { viewModel.progressState }
        if (progressState.value) {
            Box(
                Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }

    @Composable
    private fun EmptyState() {
        Row(
            modifier = Modifier.fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.cv_recom_empty_state),
                    contentDescription = null
                )
                CustomStyledText(
                    modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
                    text = stringResource(R.string.cv_recom_empty_state_title),
                    style = ComposeTextStyle().h3Bold,
                    textAlign = TextAlign.Center
                )
                CustomStyledText(
                    modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp),
                    text = stringResource(R.string.cv_recom_empty_state_description),
                    style = ComposeTextStyle().regular,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    @Composable
    private fun SuccessState(model: RecomendedCvViewModel) {
        val isShowHeader = remember { model.isShowHeader }
        val list = remember { model.vacancyStateList }

        if (list.isEmpty()) {
            EmptyState()
        } else {
            VacancyList(
                list = list,
                isShowHeader = isShowHeader.value
            )
        }
    }

    @Composable
    private fun VacancyList(
        list: SnapshotStateList<Vacancy>,
        isShowHeader: Boolean,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
        ) {
            // This fragment is passed as the click listener, so item actions inside the list call
            // the overrides below.
            vacancyListContent(
                list = list,
                isShowHeader = isShowHeader,
                clickListener = this@CvRecomendedPage
            )
        }
    }

    fun observe() {
    }

    /**
     * Favourite, unfavourite and dislike all forward only the vacancy id to the view model, which
     * owns the list state.
     */
    override fun addVacancyFavorite(vacancyId: Int) {
        viewModel.addListVacancyToFavorites(vacancyId)
    }

    override fun removeVacancyFromFavorites(vacancyId: Int) {
        viewModel.removeListVacancyFavorite(vacancyId)
    }

    override fun dislikeVacancy(vacancyId: Int) {
        viewModel.dislikeListVacancy(vacancyId)
    }

    /**
     * A failure in saveTo is printed and ignored, so navigation still goes ahead with only the
     * parent screen and the paging flag in the bundle.
     */
    override fun openVacancy(vacancy: Vacancy?, type: Int) {
        Bundle().apply {
            try {
                vacancy?.saveTo(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            putString("parentScreen", "recom_resume")
            putBoolean("is_enable_pagin", false)
        }.also {
            // With a non-empty list, a copy of the whole list and its size is stored before
            // opening the view-page route, and the bundle carries the tapped id (0 when the
            // vacancy is null). With an empty list, the single "/vacancy" route opens instead.
            if (viewModel.vacancyStateList.isNotEmpty()) {
                SharedPreferencesPaperDB.setVacancyList(
                    VacancyList(
                        viewModel.vacancyStateList.toMutableList(),
                        viewModel.vacancyStateList.size
                    )
                )
                it.putInt("id", vacancy?.id ?: 0)
                callbacks.router.open(BarActivityForVacancy::class.java, "/vacancy_page_view", it)
            } else {
                callbacks.router.open(BarActivity::class.java, "/vacancy", it)
            }
        }
    }

    /**
     * Two separate bundles are built, so the analytics keys are logged but never passed on to the
     * apply form.
     */
    override fun apply(vacancy: Vacancy?) {
        Bundle().apply {
            putString("eventCategory", "vacancy")
            putString("eventAction", "apply_click")
            vacancy?.let {
                // eventLabel is left out entirely when the vacancy is null.
                putInt("eventLabel", vacancy.id)
            }
            putString("eventContent", "recom_resume")
            putBoolean("fast_apply", false)
        }.also {
            Analytics(context!!).firebase()
                .logEvent("vacancy_apply", it)
        }

        Bundle().apply {
            // The form receives only the fields the vacancy saves into the bundle; with a null
            // vacancy it opens with an empty bundle.
            vacancy?.saveTo(this)
        }.also {
            callbacks.router.open(NoBarActivity::class.java, "/apply_form", it)

        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and results without data are ignored.
        if (requestCode == 301 && data != null) {
            data.extras?.let {
                search(it)
            }
        }
    }

    /**
     * Opens NoBarActivity with action SEARCH and url "/search_ab_test", passing the returned
     * extras nested under "params" rather than merged into the intent.
     */
    private fun search(params: Bundle) {
        val activityIntent = Intent(context, NoBarActivity::class.java)
        activityIntent.action = "SEARCH"

        activityIntent.putExtra(
            "url",
            "/search_ab_test"
        )
        activityIntent.putExtra(
            "params",
            params
        )

        with(activityIntent) {
            // CLEAR_TOP finishes any activities above an existing instance of the target, and
            // NEW_TASK allows it to start in a new task.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        startActivity(activityIntent)
    }

    companion object {
        const val LINK = "/recom_resume"
        /**
         * Argument key read in onViewCreated; it chooses both the header and the analytics
         * variant.
         */
        const val KEY_IS_FROM_PUBLISH = "isFromPublish"
    }
}
