/*
 * Implements VoucherSource by handing the card id, account number and hardware fingerprint
 * unchanged to an injected VoucherRepository.
 */
package br.com.cysanex.dalrolia.commons.features.voucher.domain

import br.com.cysanex.dalrolia.commons.data.model.VoucherResponse

import javax.inject.Inject
import dalrolia.VoucherRepository
import dalrolia.VoucherSource

import kotlinx.coroutines.flow.Flow

class VoucherRepositoryImpl @Inject constructor(
    private val voucherDataSource: VoucherRepository,
) : VoucherSource {
    override fun getVoucher(
        selectedCreditCardId: String,
        accountNumber: String,
        hardwareFingerprint: String
    ): Flow<VoucherResponse> {
        // Emissions and errors come straight from the injected VoucherRepository; nothing is
        // mapped or caught here.
        return voucherDataSource.getVoucher(
            selectedCreditCardId,
            accountNumber,
            hardwareFingerprint,
        )

    }

}
