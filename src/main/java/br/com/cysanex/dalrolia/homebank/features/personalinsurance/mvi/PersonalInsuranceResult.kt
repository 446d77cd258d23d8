/*
 * Sealed base type whose closed set of subclasses allows exhaustive when checks.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.mvi

sealed class PersonalInsuranceResult
