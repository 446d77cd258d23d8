package br.com.cysanex.dalrolia.commons.flow

/**
 * A sealed interface representing a result that is either data or an error
 */
sealed interface FlowResult<out Data, out E> {
  /**
   * Covariance lets Success<T, Nothing> serve as any FlowResult<T, E>.
   */
  data class Success<out Data, out E>(val data: Data) : FlowResult<Data, E>
  data class Error<out Data, out E>(val error: E) : FlowResult<Data, E>
}
