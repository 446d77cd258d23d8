/*
 * Supplies a navigation destination body that ignores its back-stack entry and just shows
 * LoadingTextScreen.
 */
package br.com.cysanex.dalrolia.pix.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import dalrolia.LoadingTextScreen

internal val loadingNavigationLambda: @Composable (NavBackStackEntry) -> Unit = {
    LoadingTextScreen()
}
