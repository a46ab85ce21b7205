package ua.melrivel.app.pages.feedback

import androidx.lifecycle.Observer

/** Обёртка под LiveData observe(owner, Observer) — вариант с Function1. */
class FeedbackObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) = function(t)

    // Равенство по обёрнутой функции, чтобы removeObserver находил тот же наблюдатель
    override fun equals(other: Any?): Boolean = other is FeedbackObserver && function == other.function

    /**
     * Hash follows the wrapped function to stay consistent with equals, so two wrappers of one
     * lambda match.
     */
    override fun hashCode(): Int = function.hashCode()
}
