/*
 * Repository contract exposing the voucher lookup as a Flow, taking the same three fields as
 * VoucherApi.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.data.model.VoucherResponse

import kotlinx.coroutines.flow.Flow

interface VoucherRepository {
    fun getVoucher(
        cartaoId: String,
        numeroConta: String,
        hardwareFingerprint: String
    ): Flow<VoucherResponse>
}
