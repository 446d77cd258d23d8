/*
 * Reads the selected card id and card account number from the held user info plus the device
 * hardware fingerprint, and returns the VoucherSource voucher flow for them.
 */
package br.com.cysanex.dalrolia.commons.features.voucher.domain

import br.com.cysanex.dalrolia.commons.data.model.VoucherResponse
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler

import javax.inject.Inject
import dalrolia.UserInfoHolder
import dalrolia.VoucherSource

import kotlinx.coroutines.flow.Flow

/**
 * Interactor encapsulating the actual use case
 */
class GetVoucherUseCase
@Inject
constructor(
    private val voucherRepository: VoucherSource,
    private val auditInfoHandler: AuditInfoHandler,
    private val userInfo: UserInfoHolder,
) {
    fun execute(): Flow<VoucherResponse> {
        // Missing user info or fields become empty strings; values are read when execute runs, not
        // when the flow is collected.
        val selectedCreditCardId = userInfo.userInfo?.selectedCreditCardId ?: ""
        val accountNumber = userInfo.userInfo?.cardAccountNumber ?: ""
        val hardwareFingerprint = auditInfoHandler.hardwareFingerprint

        return voucherRepository.getVoucher(
            selectedCreditCardId,
            accountNumber,
            hardwareFingerprint
        )
    }
}
