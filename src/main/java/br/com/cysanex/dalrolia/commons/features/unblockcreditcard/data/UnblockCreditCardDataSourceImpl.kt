/*
 * Unblocks a credit card as a cold Flow: each collection sends the request through the executor
 * and emits one Unit after getEmptyResult completes.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.data

import dalrolia.CreditCardApi
import dalrolia.CreditCardUnblockRepository
import dalrolia.RequestExecutor
import dalrolia.UserInfoHolder
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UnblockCreditCardDataSourceImpl @Inject constructor(
    private val unblockCreditCardApi: CreditCardApi,
    private val requestMaker: RequestExecutor,
    private val userInfo: UserInfoHolder,
) : CreditCardUnblockRepository {

    override fun unblockCreditCard(
        virtualKeyboardId: String,
        encryptedPasswordHash: String,
    ): Flow<Unit> = flow {
        requestMaker.getEmptyResult(
            unblockCreditCardApi.unblockCreditCard(userInfo.userInfo?.cardAccountNumber.orEmpty(), virtualKeyboardId, encryptedPasswordHash)
        )
        emit(Unit)
    }
}
