package br.com.cysanex.dalrolia.commons.mvi

import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError

/**
 * What a failed request shows, as BaseActivity.observeGenericExceptions reads it.
 */
sealed class GenericExceptionResult {
    /** No connection: a retry sheet, or the full network error screen when routeToChange is set. */
    class ConnectionError(val routeToChange: Boolean, val newRequest: () -> Unit) : GenericExceptionResult()

    /** Too many failures: the full generic error screen with the server's error. */
    class GenericError(val error: CustomResponseError) : GenericExceptionResult()

    /** A failure the user may retry from the generic error sheet. */
    class GenericOffSystem(val newRequest: () -> Unit) : GenericExceptionResult()

    object ImpervaError : GenericExceptionResult()

    object NoSecureDevice : GenericExceptionResult()
}
