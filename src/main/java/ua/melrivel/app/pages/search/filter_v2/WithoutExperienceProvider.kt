/*
 * Function object returning the view model's current without-experience flag on each call.
 */
package ua.melrivel.app.pages.search.filter_v2

internal class WithoutExperienceProvider(private val viewModel: NewFilterViewModel) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.withoutExperience.value
    }
}
