/*
 * Source-level voucher lookup with the same parameters and Flow result as VoucherRepository.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.data.model.VoucherResponse

import kotlinx.coroutines.flow.Flow

interface VoucherSource {
    fun getVoucher(
        cartaoId: String,
        numeroConta: String,
        hardwareFingerprint: String
    ): Flow<VoucherResponse>
}
