package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.mvi

/**
 * Sealed class representing possible results for service fields.
 *
 */
sealed class ServicesFieldResult {

    /**
     * Singleton result carrying no data.
     */
    object Empty : ServicesFieldResult()
}
