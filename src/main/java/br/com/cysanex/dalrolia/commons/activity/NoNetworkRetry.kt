package br.com.cysanex.dalrolia.commons.activity

import br.com.cysanex.dalrolia.commons.mvi.GenericExceptionResult

internal class NoNetworkRetry(
    private val genericScreenResult: GenericExceptionResult
) : () -> Unit {
    /**
     * The result must be ConnectionError or this throws ClassCastException.
     */
    override fun invoke() {
        (genericScreenResult as GenericExceptionResult.ConnectionError).newRequest()

    }
}
