/*
 * An interaction source that never reports presses, hovers or focus, so components given it show
 * no ripple or other indication states.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal class NoRippleInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) {}

    /**
     * Returning true tells callers the interaction was accepted, although it is dropped.
     */
    override fun tryEmit(interaction: Interaction) = true
}
