/*
 * Declares password creation from the password alone, reported through a Flow of Unit.
 */
package dalrolia

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface PasswordCreationRepository {
    fun createPassword(password: String): Flow<Unit>
}
