/*
 * Semantics setter that gives a node the fixed "TOAST_TAG" test tag, so UI tests can locate the
 * toast.
 */
package com.ds.annecy.core_components.annecy_notification

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object ToastBarTestTag : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.testTag = "TOAST_TAG"
    }
}
