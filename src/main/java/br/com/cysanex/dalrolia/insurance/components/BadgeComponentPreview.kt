/*
 * Preview that shows BadgeComponent for InsuranceStatus.A and passes the bare Modifier, so no
 * size, padding or other modifier is applied.
 */
package br.com.cysanex.dalrolia.insurance.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import br.com.cysanex.dalrolia.insurance.util.constants.InsuranceStatus

import dalrolia.BadgeComponent

@Preview
@Composable
fun BadgeComponentPreview() {
    BadgeComponent(InsuranceStatus.A, Modifier)
}
