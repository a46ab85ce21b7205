/*
 * Runs a suspending call, maps its value into a successful Result, and logs any other thrown error
 * and wraps it as a failure.
 */
package ua.melrivel.app.pages.prozora.framework.core.functional

import com.github.result.Result
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T, R> request(
    call: suspend () -> T,
    transform: suspend (T) -> R
): Result<R> = try {
    Result.success(transform(call.invoke()))
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Timber.e(e)
    Result.failure(e)
}

/**
 * Works like the overload above, but the caught error goes through failureTransform before it is
 * wrapped.
 */
suspend fun <T, R> request(
    call: suspend () -> T,
    transform: suspend (T) -> R,
    failureTransform: suspend (Throwable) -> Throwable
): Result<R> = try {
    Result.success(transform(call.invoke()))
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Timber.e(e)
    Result.failure(failureTransform(e))
}
