/*
 * Sealed root for personal credit MVI results, enabling exhaustive when matching.
 */
package br.com.cysanex.dalrolia.homebank.features.personalcredit.mvi

sealed class PersonalCreditResult
