/*
 * Functional interface returning a Flow of PendingInstallmentsBase, so a lambda can implement it.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.PendingInstallmentsBase

import kotlinx.coroutines.flow.Flow

fun interface PendingInstallmentsProvider : () -> Flow<PendingInstallmentsBase>
