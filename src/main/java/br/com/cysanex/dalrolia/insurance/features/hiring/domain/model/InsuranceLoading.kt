package br.com.cysanex.dalrolia.insurance.features.hiring.domain.model

/**
 * Estado de carregamento para a feature de contratação.
 *
 * @property isEnabled Se o indicador de loading deve ser exibido
 * @property isOverlay Se deve aparecer como overlay sobre a UI
 * @property message Mensagem opcional para exibir junto ao loading
 */
data class InsuranceLoading(
    val isEnabled: Boolean = false,
    val isOverlay: Boolean = false,
    val message: String? = null
)
