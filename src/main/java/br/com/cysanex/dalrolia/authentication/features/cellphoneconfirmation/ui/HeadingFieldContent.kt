package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs HeadingField with the captured modifier when its scope recomposes.
internal class HeadingFieldContent(
    private val modifier: Modifier
) {
    /**
     * The modifier is fixed at construction; changing it needs a new instance.
     */
    @Composable
    fun content() {
        HeadingField(modifier)
    }
}
