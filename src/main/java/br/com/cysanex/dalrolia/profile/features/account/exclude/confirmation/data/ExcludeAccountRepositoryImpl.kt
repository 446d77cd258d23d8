/*
 * Looks up the current user's card account number and hands it to the by-number exclusion source,
 * returning that source's Flow unchanged so callers need not supply the number.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.data

import dalrolia.AccountExclusionByNumberSource
import dalrolia.AccountExclusionFlowSource
import javax.inject.Inject
import dalrolia.UserInfoHolder
import kotlinx.coroutines.flow.Flow

class ExcludeAccountRepositoryImpl @Inject constructor(
    private val excludeAccountDataSource: AccountExclusionByNumberSource,
    private val userInfo: UserInfoHolder
) : AccountExclusionFlowSource {

    override fun excludeAccount(): Flow<Unit> {
        // A missing user info or a null card account number becomes an empty string, and the flow
        // is still built with it.
        val cardAccountNumber = userInfo.userInfo?.cardAccountNumber.orEmpty()
        return excludeAccountDataSource.excludeAccount(cardAccountNumber)
    }
}
