/*
 * Sealed base type for card services results.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.mvi

sealed class CardServicesResult
