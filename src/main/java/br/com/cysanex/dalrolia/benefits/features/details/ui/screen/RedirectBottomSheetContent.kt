/*
 * Shows BenefitsDetailsRedirectBottomSheet with isDisplayed fixed to true, and its close and
 * button callbacks both left as no-ops.
 */
package br.com.cysanex.dalrolia.benefits.features.details.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import dalrolia.BenefitsDetailsRedirectBottomSheet

@Composable
fun ColumnScope.RedirectBottomSheetContent() {
    BenefitsDetailsRedirectBottomSheet(
        isDisplayed = true,
        onCloseClicked = { },
        onButtonClick = { }
    )
}
