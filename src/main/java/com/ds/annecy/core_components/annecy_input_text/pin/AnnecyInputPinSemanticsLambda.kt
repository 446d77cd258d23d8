/*
 * Sets the semantics of the PIN container. When infoMessage is non-null, it is exposed as the
 * content description after the prefix "Aviso."; the test tag and marginId are always set.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

import com.ds.annecy.core_components.utils.marginId

import kotlin.jvm.functions.Function1

internal class AnnecyInputPinSemanticsLambda(private val infoMessage: String?) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        with(p1) {
            infoMessage?.let {
                contentDescription = "Aviso. ${it}"
            }
            testTag = "CONTAINER_TAG"
            marginId = SpacingLineXXXS
        }
    }
}
