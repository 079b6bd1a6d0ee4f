/*
 * Models loading, success carrying data, error with a nullable message, or handled; Nothing-typed
 * states fit any T.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.models

sealed class STDataState<out T> {
    object Loading : STDataState<Nothing>()
    data class Success<out T>(val data: T) : STDataState<T>()
    data class Error(val message: String?) : STDataState<Nothing>()
    object Handled : STDataState<Nothing>()
}
