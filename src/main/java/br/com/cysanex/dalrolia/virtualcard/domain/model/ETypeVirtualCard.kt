package br.com.cysanex.dalrolia.virtualcard.domain.model

/**
 * Virtual card type as the server sends it in "tipo": U single purchase, R recurring, O one-off,
 * N none (no card chosen yet).
 */
enum class ETypeVirtualCard {
    U, R, O, N
}
