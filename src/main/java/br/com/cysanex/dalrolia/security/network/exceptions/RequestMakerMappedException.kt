/*
 * Open root of every exception shown here, and it mirrors `Exception`'s three constructors; the
 * cause-only form makes the message `cause.toString()`, or null when the cause is null.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

open class RequestMakerMappedException : Exception {
    constructor(message: String) : super(message)

    constructor(cause: Throwable?) : super(cause)

    constructor(message: String, cause: Throwable?) : super(message, cause)
}
