/*
 * Wraps one FingerprintBody call in a private composable that takes no arguments.
 */
package br.com.cysanex.dalrolia.commons.features.fingerprint.ui

import androidx.compose.runtime.Composable
import dalrolia.FingerprintBody

@Composable
private fun FingerprintActivatedFailedBottomSheetLambda2() {
    FingerprintBody()
}
