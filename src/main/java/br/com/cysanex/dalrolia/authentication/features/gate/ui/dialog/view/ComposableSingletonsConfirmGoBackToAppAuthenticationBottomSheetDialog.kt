package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Shared content lambda of the confirmation bottom sheet; it only renders the sheet body.
object ComposableSingletonsConfirmGoBackToAppAuthenticationBottomSheetDialog {
    /**
     * Kept in an object, so every use shares this one lambda, which captures nothing and only
     * renders Body.
     */
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = { Body() }
}
