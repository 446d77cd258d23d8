package dalrolia

import br.com.cysanex.dalrolia.commons.flow.FlowResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Executa a ação para cada resultado Success do Flow, repassando os dados.
 *
 * @param action Ação a ser executada quando o resultado for Success
 * @return Flow com a ação aplicada
 */
fun <T, O : Any> Flow<FlowResult<T, O>>.onSuccess2(
    action: suspend (T) -> Unit
): Flow<FlowResult<T, O>> = this.onEach { result ->
    if (result is FlowResult.Success) {
        // Every result is re-emitted unchanged, each only after the suspending action returns.
        action(result.data)
    }
}

/**
 * Executa a ação para cada resultado Error do Flow, repassando o erro.
 *
 * @param action Ação a ser executada quando o resultado for Error
 * @return Flow com a ação aplicada
 */
fun <T, O : Any> Flow<FlowResult<T, O>>.onError2(
    action: suspend (O) -> Unit
): Flow<FlowResult<T, O>> = this.onEach { result ->
    if (result is FlowResult.Error) {
        // Errors are only observed here, and downstream still receives them.
        action(result.error)
    }
}
