/*
 * Holds a composable lambda, run inside a column, that only renders Body.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * As a top-level val, it is created once and shared by every reader.
 */
internal val lambda1 : @Composable ColumnScope.() -> Unit = {
    Body()
}
