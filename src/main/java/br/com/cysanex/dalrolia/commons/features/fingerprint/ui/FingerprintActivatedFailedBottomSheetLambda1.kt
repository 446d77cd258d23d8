/*
 * Wraps one FingerprintIllustration call in a private composable that takes no arguments.
 */
package br.com.cysanex.dalrolia.commons.features.fingerprint.ui

import androidx.compose.runtime.Composable
import dalrolia.FingerprintIllustration

@Composable
private fun FingerprintActivatedFailedBottomSheetLambda1() {
    FingerprintIllustration()
}
