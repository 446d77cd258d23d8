/*
 * Semantics block for the shortcut structure that sets its test tag and a combined description.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal class InlineStructureSemanticsLambda(
    private val contentDescription: String,
    private val descriptionList: String
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    // Joined with a single space: "Pay" and "2 items" give "Pay 2 items", and an empty
    // descriptionList leaves a trailing space.
    semantics.contentDescription = contentDescription + " " + descriptionList
    semantics.testTag = "SHORTCUT_INLINE_STRUCTURE"
  }
}
