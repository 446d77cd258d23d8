/*
 * Renders ParceleEmptyState with an empty lambda to preview the empty state.
 */
package br.com.cysanex.dalrolia.parcele.installments.presentation.screens

import androidx.compose.runtime.Composable

import dalrolia.ParceleEmptyState

@Composable
fun EmptyStatePreview() {
    ParceleEmptyState { }
}
