/*
 * A composable with an empty body, so calling it adds no layout and holds no state.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.ui

import androidx.compose.runtime.Composable

@Composable
internal fun HiringDependentInitialScreenPlaceholder() {
    // Renders nothing.
}
