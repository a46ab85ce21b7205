/*
 * Fetches profession suggestions for a typed keyword off the main thread and hands them to a view.
 * Each call to getKeywordAutocomplete starts a coroutine that shows progress, queries the use
 * case, then switches to Main to deliver results and hide progress. onDestroy clears the view and
 * cancels running requests.
 */
package ua.melrivel.app.pages.prozora.ui.keyword_autocomplete

import android.text.TextUtils
import com.github.result.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import ua.melrivel.app.pages.prozora.framework.network.ProfessionAutocompleteService
import ua.melrivel.app.pages.prozora.profession_autocomplete.source.ProfessionAutocompleteNetworkSourceImpl
import ua.melrivel.app.pages.prozora.profession_autocomplete.source.ProfessionAutocompleteRepository
import ua.melrivel.app.pages.prozora.usecases.GetProfessionAutocomplete

class ProzoraKeywordAutocompletePresenter(
    private var view: ProzoraKeywordAutocompleteContract.View?
): ProzoraKeywordAutocompleteContract.ProzoraKeywordAutocompletePresenter, CoroutineScope {

    /**
     * Builds the chain from source to repository to use case, with one chain per presenter.
     */
    private val professionAutocompleteSource = ProfessionAutocompleteNetworkSourceImpl(ProfessionAutocompleteService())

    private val professionAutocompleteRepository = ProfessionAutocompleteRepository(professionAutocompleteSource)

    val getSuggestion = GetProfessionAutocomplete(professionAutocompleteRepository)

    /**
     * A SupervisorJob keeps one failed request from cancelling the parent or other requests.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job


    override fun onDestroy() {
         view = null
         // Only the children are cancelled, so the job stays active and later launches still run.
         coroutineContext.cancelChildren()
    }

    override fun getKeywordAutocomplete(keyword: String) = launch {
        // Empty or null keywords return before any progress is shown.
        if(TextUtils.isEmpty(keyword)) return@launch

        withContext(Dispatchers.Main){
            view?.showProgress()
        }

        when (val result = getSuggestion(keyword)) {
            is Result.Success -> {
                val response = result.value

                withContext(Dispatchers.Main){

                    val isProfessionAutocompleteMessagesEmpty = response.data?.professionAutocompleteList.isNullOrEmpty()

                    // A null or empty list leaves the view's previous list in place, but progress
                    // is still hidden.
                    if (!isProfessionAutocompleteMessagesEmpty){
                        response.data?.professionAutocompleteList?.let { view?.setKeywordList( it ) }
                    }

                    view?.hideProgress()
                }
            }
            is Result.Failure -> {
                val error = result.exception
                // Log error
                Timber.e("error %s",error.message)
                // Progress is hidden on failure as well.
                withContext(Dispatchers.Main){
                    view?.hideProgress()
                }
            }
        }
    }
}
