/*
 * Exposes app-password validation as a use case that forwards each password to the repository.
 */
package br.com.cysanex.dalrolia.commons.features.apppassword.domain

import dalrolia.AppPasswordRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlin.Unit

class ValidateAppPasswordUseCase @Inject constructor(
    private val repository: AppPasswordRepository,
) {
    /**
     * The repository's flow is returned unchanged.
     */
    fun execute(password: String): Flow<Unit> = repository.validateAppPassword(password)
}
