/*
 * Declares a password check whose Flow yields Unit, so only its outcome carries meaning.
 */
package dalrolia

import kotlinx.coroutines.flow.Flow

interface AppPasswordRepository {

    fun validateAppPassword(password: String): Flow<Unit>
}
