package br.com.cysanex.dalrolia.virtualcard.domain.model

/**
 * Card brand as the server sends it in "bandeira", upper-cased by the mapper.
 */
enum class ECardFlag {
    MASTERCARD, VISA
}
