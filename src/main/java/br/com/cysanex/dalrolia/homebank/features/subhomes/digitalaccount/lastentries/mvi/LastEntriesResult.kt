/*
 * Declares a result type that carries no data and has no members.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi

class LastEntriesResult
