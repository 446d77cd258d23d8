/*
 * Runs the supplied listener whenever it is composed and adds nothing to the row it is called
 * from.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DegreeOfKinship

@Composable
internal fun RowScope.HiringDependentInsertAndEditScreenAction(kinship: DegreeOfKinship, protectedId: Int, listener: () -> Unit) {
    // The call sits in the composable body, so each recomposition of this function calls the
    // listener again.
    listener()
}
