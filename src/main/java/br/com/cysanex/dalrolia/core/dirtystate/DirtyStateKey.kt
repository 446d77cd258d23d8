package br.com.cysanex.dalrolia.core.dirtystate

/**
 * The screens whose data is marked stale after a change elsewhere, so they reload when shown again.
 */
enum class DirtyStateKey {
    HOME_KEY,
    CREDIT_CARD_KEY,
}
