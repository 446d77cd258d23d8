/*
 * Composable extension on ColumnScope that emits Body into the caller's column and adds nothing
 * else.
 */
package br.com.cysanex.dalrolia.homebank.features.onboarding.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.OnBoardingDialogContent() {
    Body()
}
