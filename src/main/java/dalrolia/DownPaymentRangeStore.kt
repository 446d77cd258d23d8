/*
 * Keeps a down-payment range as a pair of currency amounts and requests installment options for an
 * entry value. The range getter is nullable, so callers must handle the case where no pair is
 * available.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.AmountWithCurrencyModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentsOptionsModel

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow

interface DownPaymentRangeStore {
    fun setDownPaymentRange(
        downPaymentValueMax: AmountWithCurrencyModel,
        downPaymentValueMin: AmountWithCurrencyModel
    )

    fun getDownPaymentRange(): Pair<AmountWithCurrencyModel, AmountWithCurrencyModel>?
    fun clearPaymentRange()
    /**
     * entryValue and contractNumber may be null, while accountNumber is required; the options
     * arrive as a Flow.
     */
    fun getInstallmentOptions(
        entryValue: BigDecimal?,
        contractNumber: String?,
        accountNumber: String
    ): Flow<InstallmentsOptionsModel>
}
