package br.com.cysanex.dalrolia.card.features.cardduplicate.mvi

/**
 * showToast tells the screen to show the address-updated toast when it resumes.
 */
data class CardDuplicateState(
    val showToast: Boolean? = false
)
