/*
 * Flow operators that run a side effect only for success or only for error results. Every item
 * still passes downstream unchanged, so both can be chained on one flow, and neither runs until
 * the flow is collected.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.flow.FlowResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

inline fun <T, O> Flow<FlowResult<T, O>>.onSuccess(crossinline action: suspend (T) -> Unit): Flow<FlowResult<T, O>> {
    return this.onEach { result ->
        if (result is FlowResult.Success) {
            action(result.data)
        }
    }
}

inline fun <T, O> Flow<FlowResult<T, O>>.onError(crossinline action: suspend (O) -> Unit): Flow<FlowResult<T, O>> {
    return this.onEach { result ->
        if (result is FlowResult.Error) {
            action(result.error)
        }
    }
}
