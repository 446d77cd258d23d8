/*
 * Sends a login exception to the matching LoginViewModel handler by its runtime type. An
 * authentication failure's optional body is first converted to a CustomResponseError. Any other
 * exception goes to the generic handler, with retryLogin as the request to repeat.
 */
package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import br.com.cysanex.dalrolia.security.network.exceptions.AuthenticationException
import br.com.cysanex.dalrolia.security.network.exceptions.RecaptchaException
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError

internal class HandleExceptionAction(
    private val exception: Exception,
    private val model: LoginViewModel
) {
    fun run() {
        // Branches are tested in order, so an exception matching both types takes the recaptcha
        // path.
        when (exception) {
            is RecaptchaException -> {
                model.handleRecaptchaException(exception)
            }

            is AuthenticationException -> {
                // A missing body yields a null responseError, which is passed on as it is.
                val responseError = exception.body?.toCustomResponseError()
                model.handleAuthException(responseError)
            }

            else -> {
                model.handleGenericExceptions(
                    exception = exception,
                    newRequest = { model.retryLogin() }
                )
            }

        }
    }
}

internal fun handleException(exception: Exception, model: LoginViewModel) =
    HandleExceptionAction(exception, model).run()
