/*
 * Thin use case: execute passes the password straight to the injected repository and returns its
 * Flow unchanged, with no added validation.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.domain

import javax.inject.Inject
import dalrolia.PasswordCreationRepository
import kotlinx.coroutines.flow.Flow

class ChangeAppPasswordUseCase @Inject constructor(
    private val repository: PasswordCreationRepository
) {

    fun execute(password: String): Flow<Unit> = repository.createPassword(password)
}
