/*
 * Default StatementRelease handler that ignores the release it receives.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease

internal val StatementReleaseHandler: (StatementRelease) -> Unit = { }
