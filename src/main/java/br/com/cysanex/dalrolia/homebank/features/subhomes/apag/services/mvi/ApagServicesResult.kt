/*
 * Sealed base type for results produced from this screen's actions.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.mvi

sealed class ApagServicesResult
