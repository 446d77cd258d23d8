/*
 * Sealed, so its subclasses must live in this package and module, and a `when` over it can be
 * exhaustive; both constructors pass straight to the base class.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

sealed class MappedHttpErrorException : RequestMakerMappedException {
    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable?) : super(message, cause)
}
