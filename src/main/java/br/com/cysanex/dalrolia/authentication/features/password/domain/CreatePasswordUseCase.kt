/*
 * Domain entry point for password creation that delegates to the injected repository.
 */
package br.com.cysanex.dalrolia.authentication.features.password.domain

import dalrolia.CreatePasswordRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreatePasswordUseCase @Inject constructor(private val repository: CreatePasswordRepository) {

    fun execute(age46: String, indicatorAnswer: String, age71: String, age77: String, age139: String, age146: String, age152: String): Flow<Unit> {
        // All seven parameters are Strings, so a swapped argument here would still compile; the
        // order must match the repository's signature.
        return repository.createPassword(age46, indicatorAnswer, age71, age77, age139, age146, age152)
    }
}
