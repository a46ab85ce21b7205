/*
 * Reports whether the job character entry with type 3 is checked; first throws if no such entry
 * exists.
 */
package ua.melrivel.app.pages.search.filter_v2

internal class JobCharacterCheckedProvider(private val viewModel: NewFilterViewModel) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.jobCharacter.first { it.type == 3 }.isChecked.value
    }
}
