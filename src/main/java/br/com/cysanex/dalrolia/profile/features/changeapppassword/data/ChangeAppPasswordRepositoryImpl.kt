/*
 * Implements password creation by forwarding the new password, together with the current user's
 * card account number, to the reset repository's createPassword flow.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.data

import javax.inject.Inject
import dalrolia.PasswordCreationRepository
import dalrolia.PasswordResetRepository
import dalrolia.UserInfoHolder
import kotlinx.coroutines.flow.Flow

class ChangeAppPasswordRepositoryImpl @Inject constructor(
    private val dataSource: PasswordResetRepository,
    private val userInfo: UserInfoHolder,
) : PasswordCreationRepository {

    override fun createPassword(password: String): Flow<Unit> =
        dataSource.createPassword(
            password,
            userInfo.userInfo?.cardAccountNumber.orEmpty()
        )
}
