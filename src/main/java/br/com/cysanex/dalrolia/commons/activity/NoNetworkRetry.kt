package br.com.cysanex.dalrolia.commons.activity

import br.com.cysanex.dalrolia.commons.mvi.GenericExceptionResult

internal class NoNetworkRetry(
    private val genericScreenResult: GenericExceptionResult
) : () -> Unit {
    /**
     * The result must be OnNoNetworkError or this throws ClassCastException; a null retry callback
     * does nothing.
     */
    override fun invoke() {
        (genericScreenResult as GenericExceptionResult.OnNoNetworkError).onRetryButtonClick?.invoke()
    }
}
