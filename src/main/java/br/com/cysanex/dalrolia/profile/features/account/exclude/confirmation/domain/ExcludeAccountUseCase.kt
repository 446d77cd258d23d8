/*
 * Wraps the injected exclusion source: execute returns its excludeAccount Flow unchanged, adding
 * no logic of its own.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.domain

import dalrolia.AccountExclusionFlowSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ExcludeAccountUseCase @Inject constructor(
    private val repository: AccountExclusionFlowSource,
) {
    fun execute(): Flow<Unit> = repository.excludeAccount()
}
