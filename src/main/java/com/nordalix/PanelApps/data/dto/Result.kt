/*
 * Models an outcome as either a success with optional data or a failure with an optional
 * throwable.
 */
package com.nordalix.PanelApps.data.dto

sealed class Result<out T> {

    data class Success<out T>(
        val data: T? = null
    ) : Result<T>()

    data class Failure<out T>(
        val error: Throwable? = null
    ) : Result<T>()

}
