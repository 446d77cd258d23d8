/*
 * Turns an exception into at most one caller-supplied reaction, chosen by the exception's runtime
 * type. handle checks the type, unwrapping an UndeclaredThrowableException one level. It prefers
 * that type's own optional callback and otherwise passes the response body or message to a
 * generic-error path. Generic and no-network failures go through chooseBranch or applyThreshold.
 * Each adds one to the caller's MutableState counter, then resets it and switches to the
 * 'exceeded' callback once it goes past 3. These helpers and invokeGuarded also rewrite the
 * file-level callIndex and phaseCounter on every call, and all callers of handle share those two
 * values.
 */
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
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError

// Counters mixed by every helper below; their parity picks the path each helper takes.
private var phaseCounter = 1
/**
 * Each helper sets phaseCounter before reading it, so its starting value of 1 is never used.
 * callIndex starts even, and every helper writes it back as an even number (invokeGuarded turns 0
 * into 44), which keeps them on their non-throwing paths.
 */
private var callIndex = 0

/**
 * Runs block once between two counter updates and counts no attempts. The bit expressions reduce
 * to additions: phaseCounter becomes (callIndex + 125) % 128, then callIndex becomes (phaseCounter
 * + 47) % 128.
 */
private fun invokeGuarded(block: () -> Unit) {
    val base = callIndex
    val masked = base and 0x7d
    val merged = (base xor 0x7d) or masked
    // masked and merged are callIndex & 0x7d and callIndex | 0x7d, and (a & b) + (a | b) equals a
    // + b, so mixed is callIndex + 125; from 0 this gives 125.
    val mixed = (masked and merged) + (merged or masked)
    phaseCounter = mixed % 128
    block.invoke()
    val after = phaseCounter
    val afterMasked = after and 0x2f
    val afterMerged = (after xor 0x2f) or afterMasked
    val next = (afterMasked and afterMerged) + (afterMerged or afterMasked)
    callIndex = next % 128
    // next is the entry callIndex + 172, so it has the same parity; an even callIndex never
    // reaches the throw. The check comes after block has run, so a throw here would not undo the
    // callback.
    if (next % 2 != 0) {
        throw NullPointerException()
    }
}

/**
 * Counts one no-network attempt in count: the value goes up by one, and once it passes 3 it is
 * reset to 0 and success runs instead of update. Starting from 0, three calls run update (counts
 * 1, 2, 3), and the fourth runs success and leaves 0.
 */
private fun applyThreshold(update: () -> Unit, success: () -> Unit, count: MutableState<Int>) {
    val base = callIndex
    // (x xor 0x19) + 2 * (x and 0x19) equals callIndex + 25, so mixed is odd exactly when
    // callIndex is even.
    val mixed = (base xor 0x19) + ((base and 0x19) shl 1)
    phaseCounter = mixed % 128
    var value = count.value
    // Only an odd mix advances the value.
    if (mixed % 2 != 0) {
        // The same identity with 1 gives value + 1, so 2 becomes 3.
        value = ((value and 1) shl 1) + (value xor 1)
    }
    val current = callIndex
    val shared = current and 0x29
    // The double negation cancels and subtracting inv() adds one, so check is callIndex + 41. It
    // is even only for an odd callIndex, the same case in which the increment above was skipped.
    val check = shared - (-(-((current xor 0x29) or shared))).inv() - 1
    phaseCounter = check % 128
    if (check % 2 == 0) {
        count.value = value
        count.value
        throw NullPointerException()
    }
    count.value = value
    // Strictly greater than 3, so the fourth counted failure in a row is the one that switches to
    // success.
    if (count.value > 3) {
        val first = phaseCounter
        val firstMasked = first and 0x6f
        val firstMixed = firstMasked - ((first xor 0x6f) or firstMasked).inv() - 1
        callIndex = firstMixed % 128
        // Resetting before success runs means the callback already sees 0, and the next failure
        // starts a new cycle of four.
        count.value = 0
        success.invoke()
        val second = phaseCounter
        val secondXor = second xor 0x4f
        val secondCarry = -(-((second and 0x4f) shl 1))
        val secondMixed = ((secondXor or secondCarry) shl 1) - (secondCarry xor secondXor)
        val secondIndex = secondMixed % 128
        callIndex = secondIndex
        val third = (((secondIndex xor 0x5f) or (secondIndex and 0x5f)) shl 1) -
            ((secondIndex.inv() and 0x5f) or (secondIndex and 0x5f.inv()))
        phaseCounter = third % 128
    } else {
        update.invoke()
        val first = callIndex
        val firstMasked = first and 0x11
        val firstMixed = ((first or 0x11) and firstMasked.inv()) + (firstMasked shl 1)
        // The update path leaves callIndex unchanged; only phaseCounter moves to callIndex + 17.
        phaseCounter = firstMixed % 128
    }
    val last = callIndex
    val lastMasked = last and 0x25
    val lastMerged = -(-((last xor 0x25) or lastMasked))
    val lastMixed = ((lastMasked or lastMerged) shl 1) - (lastMerged xor lastMasked)
    // Every path that returns normally ends with phaseCounter at callIndex + 37 modulo 128, an odd
    // value while callIndex is even.
    phaseCounter = lastMixed % 128
}

/**
 * Counts one generic-error attempt the same way applyThreshold does: increment, then reset to 0
 * and run success once the count exceeds 3, otherwise run update. On its odd-callIndex path it
 * throws ArithmeticException instead of NullPointerException.
 */
private fun chooseBranch(update: () -> Unit, success: () -> Unit, count: MutableState<Int>) {
    val base = callIndex
    val baseXor = base xor 0x41
    val baseCarry = -(-((base and 0x41) shl 1))
    // Reduces to callIndex + 65, which is odd when callIndex is even.
    val mixed = (baseXor and baseCarry) + (baseCarry or baseXor)
    phaseCounter = mixed % 128
    val c = if (mixed % 2 == 0) {
        // x % 1 is 0 for any Int, so this arm yields 0; it is taken only for an odd callIndex.
        count.value % 1
    } else {
        // (current xor 1) + 2 * (current and 1) is current + 1, so 3 becomes 4.
        val current = count.value
        (current xor 1) + ((current and 1) shl 1)
    }
    val phase = phaseCounter
    // 2 * (p or 0x1f) - (p xor 0x1f) is p + 31. With an even callIndex this is callIndex + 96,
    // which is even, so the count is stored on the else path.
    val phaseMixed = ((phase or 0x1f) shl 1) - (phase xor 0x1f)
    callIndex = phaseMixed % 128
    val stored: Int
    if (phaseMixed % 2 != 0) {
        count.value = c
        stored = count.value
        throw ArithmeticException("/ by zero")
    } else {
        count.value = c
        stored = count.value
    }
    // A stored count of 4 or more runs success, so from 3 the increment gives 4 and the exceeded
    // callback fires.
    if (stored > 3) {
        val first = callIndex
        val firstMixed = (((first xor 0x7d) or (first and 0x7d)) shl 1) -
            (-((first.inv() and 0x7d) or (first and 0x7d.inv()))).inv() - 1
        // The inv() of a negation gives y - 1, so firstMixed is first + 125.
        phaseCounter = firstMixed % 128
        count.value = 0
        success.invoke()
        val second = phaseCounter
        val secondMixed = (second and 0x55) + (second or 0x55)
        val secondIndex = secondMixed % 128
        callIndex = secondIndex
        val third = ((secondIndex and 0x3b.inv()) or (secondIndex.inv() and 0x3b)) + ((secondIndex and 0x3b) shl 1)
        phaseCounter = third % 128
    } else {
        update.invoke()
        // When update leaves phaseCounter alone, it is still the entry callIndex + 65. callIndex
        // therefore becomes that callIndex + 124 modulo 128, so 0 becomes 124.
        val next = phaseCounter + 59
        callIndex = next % 128
    }
    val last = callIndex
    val lastMerged = last or 0x4b
    val lastShifted = lastMerged shl 1
    val lastNegated = -((last and 0x4b).inv() and lastMerged)
    // lastNegated is -(last xor 0x4b), so the sum gives last + 75 for the final phaseCounter.
    val lastMixed = (lastShifted and lastNegated) + (lastNegated or lastShifted)
    phaseCounter = lastMixed % 128
}

@Suppress("UNCHECKED_CAST")
private fun <T : Throwable> rethrow(throwable: Throwable): Nothing
{
    throw throwable as T
}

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
    // when takes the first matching branch, so if one listed type extends another listed later,
    // reordering changes which callback it reaches. The TwoFactor, SecureDevice and Imperva
    // branches never touch either attempts counter.
    when (this) {
        is TwoFactorException -> return // Ignora essa exceção.
        is SecureDeviceException -> invokeGuarded { onSecureDeviceException() }
        is ForbiddenException -> {
            // invoke on a non-null callback yields Unit, which is not null, so the elvis fallback
            // runs only when onForbiddenException itself is null.
            onForbiddenException?.invoke(this.body?.toCustomResponseError()) ?: chooseBranch(
                { onGenericError(this.body?.toCustomResponseError()) },
                { onGenericErrorExceeded(this.body?.toCustomResponseError()) },
                attemptsRetryGenericException,
            )
        }

        is NotFoundException -> {
            // NotFoundException is reported through onUserException. A null onUserException falls
            // back to the generic counter.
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
            onAuthenticationException?.invoke(this.body?.toCustomResponseError())
                ?: chooseBranch(
                    { onGenericError(this.body?.toCustomResponseError()) },
                    { onGenericErrorExceeded(this.body?.toCustomResponseError()) },
                    attemptsRetryGenericException,
                )
        }

        is NoNetworkException -> {
            // Only no-network failures use attemptsRetryNoNetworkException, so they and generic
            // errors each keep their own count toward four.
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
            // Server errors and mapped IO errors have no dedicated callback and are always counted
            // against the generic attempts.
            chooseBranch(
                { onGenericError(this.body?.toCustomResponseError()) },
                { onGenericErrorExceeded(this.body?.toCustomResponseError()) },
                attemptsRetryGenericException,
            )
        }

        is MappedIoException -> {
            chooseBranch(
                { onGenericError(this.body?.toCustomResponseError()) },
                { onGenericErrorExceeded(this.body?.toCustomResponseError()) },
                attemptsRetryGenericException,
            )
        }

        is RecaptchaException -> {
            // The Recaptcha callback takes no argument. When it is null, the body goes to the
            // generic handlers instead.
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
                    // The inner branches mirror the outer ones, using the wrapped exception's body
                    // in place of this.body. Keeping the two lists in step keeps wrapped and
                    // unwrapped errors handled alike.
                    onForbiddenException?.invoke(undeclaredResponse.body?.toCustomResponseError())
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
                    // Wrapped no-network errors share the same no-network counter as unwrapped
                    // ones.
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
                    // Here this is the UndeclaredThrowableException, so the message passed on is
                    // the wrapper's, not the wrapped throwable's.
                    chooseBranch(
                        { onGenericError(this.message?.toCustomResponseError()) },
                        { onGenericErrorExceeded(this.message?.toCustomResponseError()) },
                        attemptsRetryGenericException,
                    )
                }
            }
        }

        else -> {
            // Any other exception type goes to the generic counter, carrying its message instead
            // of a response body.
            chooseBranch(
                { onGenericError(this.message?.toCustomResponseError()) },
                { onGenericErrorExceeded(this.message?.toCustomResponseError()) },
                attemptsRetryGenericException,
            )
        }
    }
}
