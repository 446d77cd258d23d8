/*
 * Immutable screen state for the key menu, where every field defaults to empty or false.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.mvi

import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.KeyWithClaims

data class MyKeyViewState(
    val pixKeys: List<KeyWithClaims> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val isError: Boolean = false,
    val hasMoreThan5Keys: Boolean = false
)
