/*
 * A callable type that, when invoked, returns a Flow emitting lists of CardProtection.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.model.CardProtection

import kotlinx.coroutines.flow.Flow

interface CardProtectionsProvider : () -> Flow<List<CardProtection>>
