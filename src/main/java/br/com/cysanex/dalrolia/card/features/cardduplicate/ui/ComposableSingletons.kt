/*
 * Holds a reusable composable lambda that draws AddressConfirmationOptionalHeader without
 * arguments.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui

import androidx.compose.runtime.Composable
import dalrolia.AddressConfirmationOptionalHeader

internal val lambda1: @Composable () -> Unit = {
    AddressConfirmationOptionalHeader()
}
