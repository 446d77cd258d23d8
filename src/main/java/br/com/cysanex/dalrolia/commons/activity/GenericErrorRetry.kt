package br.com.cysanex.dalrolia.commons.activity

import br.com.cysanex.dalrolia.commons.mvi.GenericExceptionResult

internal class GenericErrorRetry(
    private val genericScreenResult: GenericExceptionResult
) : () -> Unit {
    /**
     * The result must be GenericOffSystem or this throws ClassCastException.
     */
    override fun invoke() {
        (genericScreenResult as GenericExceptionResult.GenericOffSystem).newRequest()

    }
}
