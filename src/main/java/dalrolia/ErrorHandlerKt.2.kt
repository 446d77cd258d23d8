package dalrolia

import androidx.compose.runtime.MutableState
import br.com.cysanex.dalrolia.security.network.exceptions.AuthenticationException
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpServerErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.ImpervaException
import br.com.cysanex.dalrolia.security.network.exceptions.MappedIoException
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException
import br.com.cysanex.dalrolia.security.network.exceptions.NotFoundException
import br.com.cysanex.dalrolia.security.network.exceptions.RecaptchaException
import br.com.cysanex.dalrolia.security.network.exceptions.SecureDeviceException
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import java.lang.reflect.UndeclaredThrowableException

// Routes each exception to its handler callback, or to the retry helpers
// invokeGuarded, applyThreshold and chooseBranch.
fun Exception.handle(
    onSecureDeviceException: () -> Unit,
    onImpervaException: () -> Unit,
    onRecaptchaException: (() -> Unit)?,
    onForbiddenException: ((CustomResponseError?) -> Unit)?,
    onUserException: ((CustomResponseError?) -> Unit)?,
    onHttpClientError: ((CustomResponseError?) -> Unit)?,
    onNoNetworkException: () -> Unit,
    onNoNetworkExceptionExceeded: () -> Unit,
    onGenericError: (CustomResponseError?) -> Unit,
    onGenericErrorExceeded: (CustomResponseError?) -> Unit,
    onAuthenticationException: ((CustomResponseError?) -> Unit)?,
    attemptsRetryNoNetworkException: MutableState<Int>,
    attemptsRetryGenericException: MutableState<Int>
) {
    // Branches are tested top to bottom and the first matching type wins, so a type that extends
    // another listed type has to stay above it or it would be caught by the wider branch.
    when (this) {
        is TwoFactorException -> return // Ignora essa exceção.
        is SecureDeviceException -> invokeGuarded { onSecureDeviceException() }
        is ForbiddenException -> {
            // invoke on a non-null callback returns Unit, which is never null, so the generic
            // fallback runs only when onForbiddenException itself is null. Both fallback lambdas
            // are deferred, so the body is converted only in the branch that actually runs.
            onForbiddenException?.invoke(this.body?.toCustomResponseError()) ?: chooseBranch(
                { onGenericError(this.body?.toCustomResponseError()) },
                { onGenericErrorExceeded(this.body?.toCustomResponseError()) },
                attemptsRetryGenericException,
            )
        }

        is NotFoundException -> {
            // NotFoundException goes to onUserException, not to a not-found callback. A null
            // onUserException falls back to the generic path.
            onUserException?.invoke(this.body?.toCustomResponseError()) ?: chooseBranch(
                { onGenericError(this.body?.toCustomResponseError()) },
                { onGenericErrorExceeded(this.body?.toCustomResponseError()) },
                attemptsRetryGenericException,
            )
        }

        is HttpClientErrorException -> {
            onHttpClientError?.invoke(this.body?.toCustomResponseError()) ?: chooseBranch(
                { onGenericError(this.body?.toCustomResponseError()) },
                { onGenericErrorExceeded(this.body?.toCustomResponseError()) },
                attemptsRetryGenericException,
            )
        }

        is AuthenticationException -> {
            // The elvis on the next line still binds to this invoke, so the fallback runs only
            // when onAuthenticationException is null.
            onAuthenticationException?.invoke(this.body?.toCustomResponseError())
                ?: chooseBranch(
                    { onGenericError(this.body?.toCustomResponseError()) },
                    { onGenericErrorExceeded(this.body?.toCustomResponseError()) },
                    attemptsRetryGenericException,
                )
        }

        is NoNetworkException -> {
            // No-network errors count against attemptsRetryNoNetworkException, so they never use
            // up the generic retry counter, and the generic errors never use up this one.
            applyThreshold(
                {
                    onNoNetworkException()
                },
                {
                    onNoNetworkExceptionExceeded()
                },
                attemptsRetryNoNetworkException,
            )
        }

        is HttpServerErrorException -> {
            // Server errors have no dedicated callback and always take the generic path with the
            // shared generic counter.
            chooseBranch(
                { onGenericError(this.body?.toCustomResponseError()) },
                { onGenericErrorExceeded(this.body?.toCustomResponseError()) },
                attemptsRetryGenericException,
            )
        }

        is MappedIoException -> {
            // This branch sits below the more specific types, so it only catches MappedIoException
            // types that none of the branches above matched.
            chooseBranch(
                { onGenericError(this.body?.toCustomResponseError()) },
                { onGenericErrorExceeded(this.body?.toCustomResponseError()) },
                attemptsRetryGenericException,
            )
        }

        is RecaptchaException -> {
            // The recaptcha callback gets no body. The body is read only when the callback is null
            // and the generic fallback runs.
            onRecaptchaException?.invoke() ?: chooseBranch(
                { onGenericError(this.body?.toCustomResponseError()) },
                { onGenericErrorExceeded(this.body?.toCustomResponseError()) },
                attemptsRetryGenericException,
            )
        }

        is ImpervaException -> onImpervaException()

        is UndeclaredThrowableException -> {
            // The generic fallbacks read the body through MappedIoException.
            when (val undeclaredResponse = this.undeclaredThrowable) {
                is ForbiddenException -> {
                    // undeclaredResponse is smart-cast here, so the dedicated callback reads the
                    // body without a cast.
                    onForbiddenException?.invoke(undeclaredResponse.body?.toCustomResponseError())
                        ?: chooseBranch(
                            {
                                // The cast runs only when onForbiddenException is null and this
                                // lambda is invoked.
                                onGenericError(
                                    (undeclaredResponse as MappedIoException).body?.toCustomResponseError()
                                )
                            },
                            {
                                onGenericErrorExceeded(
                                    (undeclaredResponse as MappedIoException).body?.toCustomResponseError()
                                )
                            },
                            attemptsRetryGenericException,
                        )
                }

                is NotFoundException -> {
                    onUserException?.invoke(undeclaredResponse.body?.toCustomResponseError())
                        ?: chooseBranch(
                            {
                                onGenericError(
                                    (undeclaredResponse as MappedIoException).body?.toCustomResponseError()
                                )
                            },
                            {
                                onGenericErrorExceeded(
                                    (undeclaredResponse as MappedIoException).body?.toCustomResponseError()
                                )
                            },
                            attemptsRetryGenericException,
                        )
                }

                is HttpClientErrorException -> {
                    onHttpClientError?.invoke(undeclaredResponse.body?.toCustomResponseError())
                        ?: chooseBranch(
                            {
                                onGenericError(
                                    (undeclaredResponse as MappedIoException).body?.toCustomResponseError()
                                )
                            },
                            {
                                onGenericErrorExceeded(
                                    (undeclaredResponse as MappedIoException).body?.toCustomResponseError()
                                )
                            },
                            attemptsRetryGenericException,
                        )
                }

                is AuthenticationException -> {
                    onAuthenticationException?.invoke(undeclaredResponse.body?.toCustomResponseError())
                        ?: chooseBranch(
                            {
                                onGenericError(
                                    (undeclaredResponse as MappedIoException).body?.toCustomResponseError()
                                )
                            },
                            {
                                onGenericErrorExceeded(
                                    (undeclaredResponse as MappedIoException).body?.toCustomResponseError()
                                )
                            },
                            attemptsRetryGenericException,
                        )
                }

                is NoNetworkException -> {
                    // Same counter as the unwrapped case, so a wrapped and an unwrapped no-network
                    // error count toward the same threshold.
                    applyThreshold(
                        {
                            onNoNetworkException()
                        },
                        {
                            onNoNetworkExceptionExceeded()
                        },
                        attemptsRetryNoNetworkException,
                    )
                }

                is HttpServerErrorException -> {
                    // The smart-cast gives direct access to the body here, so no MappedIoException
                    // cast is needed.
                    chooseBranch(
                        { onGenericError(undeclaredResponse.body?.toCustomResponseError()) },
                        {
                            onGenericErrorExceeded(undeclaredResponse.body?.toCustomResponseError())
                        },
                        attemptsRetryGenericException,
                    )
                }

                is MappedIoException -> {
                    chooseBranch(
                        { onGenericError(undeclaredResponse.body?.toCustomResponseError()) },
                        {
                            onGenericErrorExceeded(undeclaredResponse.body?.toCustomResponseError())
                        },
                        attemptsRetryGenericException,
                    )
                }

                is RecaptchaException -> {
                    onRecaptchaException?.invoke()
                        ?: chooseBranch(
                            {
                                onGenericError(
                                    (undeclaredResponse as MappedIoException).body?.toCustomResponseError()
                                )
                            },
                            {
                                onGenericErrorExceeded(
                                    (undeclaredResponse as MappedIoException).body?.toCustomResponseError()
                                )
                            },
                            attemptsRetryGenericException,
                        )
                }

                else -> {
                    // This reads the wrapper's message, not the wrapped throwable's. A null
                    // undeclaredThrowable fails every is-check above and also lands here.
                    chooseBranch(
                        { onGenericError(this.message?.toCustomResponseError()) },
                        { onGenericErrorExceeded(this.message?.toCustomResponseError()) },
                        attemptsRetryGenericException,
                    )
                }
            }
        }

        else -> {
            // Any exception not listed above ends up here. A null message gives onGenericError a
            // null CustomResponseError.
            chooseBranch(
                { onGenericError(this.message?.toCustomResponseError()) },
                { onGenericErrorExceeded(this.message?.toCustomResponseError()) },
                attemptsRetryGenericException,
            )
        }
    }
}
