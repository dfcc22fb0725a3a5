package com.nordalix.PanelApps.data.repository

import com.nordalix.PanelApps.data.dto.ErrorEntity
import com.nordalix.PanelApps.data.dto.Result
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import java.io.IOException

/**
 * A refused or failed request. The message is the lower-case ErrorEntity name, which
 * util.getError turns back into the ErrorEntity; code is the HTTP status, 0 without a reply.
 */
class RequestError(val code: Int, error: ErrorEntity) : Exception(error.name.lowercase())

internal fun <T : Any> failure(error: ErrorEntity, code: Int = 0): Result<T> = Result.Failure(RequestError(code, error))

/**
 * Runs one call: a 2xx reply gives Success with its body; other statuses give the ErrorEntity the
 * screens map (401/403 UNAUTHORIZED, 404 NOT_FOUND, 422 UNPROCESSABLE, 5xx SERVICE_UNAVAILABLE),
 * and no connection gives BAD_CONNECTION.
 */
internal suspend fun <T : Any> request(call: suspend () -> Response<T>): Result<T> =
    try {
        val response = call()
        if (response.isSuccessful) {
            Result.Success(response.body())
        } else {
            val error = when (response.code()) {
                401, 403 -> ErrorEntity.UNAUTHORIZED
                404 -> ErrorEntity.NOT_FOUND
                422 -> ErrorEntity.UNPROCESSABLE
                in 500..599 -> ErrorEntity.SERVICE_UNAVAILABLE
                else -> ErrorEntity.UNKNOWN
            }
            failure(error, response.code())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        failure(ErrorEntity.BAD_CONNECTION)
    } catch (e: Exception) {
        failure(ErrorEntity.UNKNOWN)
    }

/** The data of a Success, null for a Failure. */
internal val <T> Result<T>.data: T?
    get() = (this as? Result.Success<T>)?.data

/** The HTTP status of a refused request, 0 otherwise. */
internal val Result<*>.code: Int
    get() = ((this as? Result.Failure<*>)?.error as? RequestError)?.code ?: 0
