// Stand-in for the com.github.result Result library, which the registry does not serve.
// Only what the prozora sources use: the sealed Success/Failure pair and the two factories.
package com.github.result

sealed class Result<out V> {

    class Success<out V>(val value: V) : Result<V>()

    class Failure(val exception: Throwable) : Result<Nothing>()

    companion object {
        fun <V> success(value: V): Result<V> = Success(value)

        fun failure(exception: Throwable): Result<Nothing> = Failure(exception)
    }
}
