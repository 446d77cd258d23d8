/*
 * Adapts VoucherApi to VoucherRepository by wrapping one API call and its result unpacking in a
 * cold flow that emits one response body.
 */
package br.com.cysanex.dalrolia.commons.features.voucher.data

import br.com.cysanex.dalrolia.commons.data.model.VoucherResponse
import javax.inject.Inject
import dalrolia.RequestExecutor
import dalrolia.VoucherApi
import dalrolia.VoucherRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VoucherDataSourceImpl @Inject constructor(
    private val voucherApi: VoucherApi,
    private val requestMaker: RequestExecutor
) : VoucherRepository {

    override fun getVoucher(
        cardId: String,
        accountNumber: String,
        hardwareFingerprint: String
    ): Flow<VoucherResponse> = flow {
        // The call runs only when the flow is collected, and runs again for each new collector.
        val voucher = voucherApi.getVoucher(
            cardId,
            accountNumber,
            hardwareFingerprint
        )
        // Exceptions from the API call or getResult reach the collector instead of being emitted.
        val request = requestMaker.getResult<VoucherResponse>(voucher).body
        emit(request)
    }
}
