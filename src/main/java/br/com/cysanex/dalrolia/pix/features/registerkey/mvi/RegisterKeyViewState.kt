/*
 * Immutable view state holding the PixKeys list and a loading flag, which default to empty and
 * false.
 */
package br.com.cysanex.dalrolia.pix.features.registerkey.mvi

import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.PixKeys

data class RegisterKeyViewState(
    val pixKeys: List<PixKeys> = emptyList(),
    @JvmField val isLoading: Boolean = false
)
