/*
 * Sealed states for a loading cycle: initial, loading, data holding any type, and error with an
 * optional throwable.
 */
package ua.melrivel.app.datamodel

sealed class DataState {
    /**
     * Each state takes one of these as its type and defaults to STATE_DEFAULT.
     */
    companion object {
        const val STATE_DEFAULT = 0;
        const val STATE_EMPTY = 1;
    }

    class Initial(val type: Int = STATE_DEFAULT) : DataState();
    class Loading(val type: Int = STATE_DEFAULT): DataState();
    class Data<M> (val data: M, val type: Int = STATE_DEFAULT): DataState()
    class Error(val throwable: Throwable?, val type: Int = STATE_DEFAULT): DataState();



}
