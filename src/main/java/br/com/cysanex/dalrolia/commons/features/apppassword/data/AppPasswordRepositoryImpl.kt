/*
 * Implements the password-validation repository by handing each request straight to the injected
 * validator, adding no caching or transformation.
 */
package br.com.cysanex.dalrolia.commons.features.apppassword.data

import dalrolia.AppPasswordRepository
import dalrolia.AppPasswordValidator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlin.Unit

class AppPasswordRepositoryImpl @Inject constructor(
    private val dataSource: AppPasswordValidator,
) : AppPasswordRepository {

    /**
     * Returns the validator's flow unchanged, so callers receive its emissions and errors.
     */
    override fun validateAppPassword(password: String): Flow<Unit> = dataSource.validateAppPassword(password)
}
