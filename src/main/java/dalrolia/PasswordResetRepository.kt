/*
 * Declares password reset for a given account, reported through a Flow of Unit.
 */
package dalrolia

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface PasswordResetRepository {
    fun createPassword(password: String, accountNumber: String): Flow<Unit>
}
