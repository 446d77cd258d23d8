/*
 * A closed set of two stateless actions for recent entries: retry and refresh.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi

sealed class LastEntriesAction {
    object RetryAction : LastEntriesAction()
    object RefreshAction : LastEntriesAction()
}
