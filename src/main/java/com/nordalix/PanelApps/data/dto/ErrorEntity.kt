/*
 * Enumerates the error kinds the data layer can report, covering connection, authorization,
 * lookup, email and country-loading cases.
 */
package com.nordalix.PanelApps.data.dto

enum class ErrorEntity {
    IO,
    NOT_UNIQUE,
    UNAUTHORIZED,
    SERVICE_UNAVAILABLE,
    UNKNOWN,
    BAD_CONNECTION,
    NOT_FOUND,
    WRONG_COUNTRY,
    ALREADY_REGISTERED,
    DIFF_EMAILS,
    VALID_EMAIL,
    INVALID_EMAIL,
    EMAIL_NOT_FOUND,
    WRONG_EMAIL_PASSWORD,
    COUNTRIES_NOT_LOADED,
    UNPROCESSABLE
}
