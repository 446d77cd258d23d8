/*
 * Implements the injected password-creation repository by passing every call straight to a
 * CreatePasswordDataSource, with no mapping or error handling.
 */
package br.com.cysanex.dalrolia.authentication.features.password.data

import dalrolia.CreatePasswordDataSource
import dalrolia.CreatePasswordRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreatePasswordRepositoryImpl @Inject constructor(
    private val dataSource: CreatePasswordDataSource
) : CreatePasswordRepository {

    override fun createPassword(age46: String, indicatorAnswer: String, age71: String, age77: String, age139: String, age146: String, age152: String): Flow<Unit> {
        // The data source's Flow is returned unchanged, so its errors reach callers directly.
        return dataSource.createPassword(age46, indicatorAnswer, age71, age77, age139, age146, age152)
    }
}
