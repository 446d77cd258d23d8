/*
 * Immutable state holding two flags that are false unless passed; changes go through copy().
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi

data class ExcludeAccountHomeViewState(
        val isLoading: Boolean = false,
        val isChecked: Boolean = false)
