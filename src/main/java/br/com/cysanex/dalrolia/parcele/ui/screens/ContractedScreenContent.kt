/*
 * A private composable that only renders ContractedContent, passing it no arguments.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable

import dalrolia.ContractedContent

@Composable
private fun ContractedScreenContent() {
    ContractedContent()
}
