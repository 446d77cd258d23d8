package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import br.com.cysanex.dalrolia.card.features.blockingreason.data.model.DBlockingReasonResponse
import br.com.cysanex.dalrolia.card.features.cardduplicate.ui.CardDuplicateAppState
import br.com.cysanex.dalrolia.commons.features.clientidentification.data.ClientIdentificationResponse
import br.com.cysanex.dalrolia.commons.features.securedevice.data.SecurePhoneResponse
import br.com.cysanex.dalrolia.insurance.network.response.availableaccountresponse.DataWrapperAvailableResponse
import br.com.cysanex.dalrolia.insurance.network.response.securityresponse.DataWrapperResponse
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentOption
import br.com.cysanex.dalrolia.parcele.domain.model.Transaction
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.PaymentOptionsModel
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.network.data.response.ContractedResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.InstallmentsOptionsResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.InvoiceResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.ModalityResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.TransactionResponse
import br.com.cysanex.dalrolia.pix.network.response.KeyWithClaimsResponse
import br.com.cysanex.dalrolia.pix.network.response.PixKeysResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.BankSlipResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.InstallmentResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.PixCodeResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.SimulationResponse
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.data.model.DElegibleTransaction

// Receiver forms of the mappers and helpers that live as static methods in this package's Java
// classes; each one only hands its receiver to the static.

fun Boolean?.orFalse(): Boolean = BooleanExtensionsKt.orFalse(this)
fun Boolean?.orElse(block: () -> Boolean): Boolean? = BooleanExtensionsKt.orElse(this, block)
fun String?.orNotApplicable(): String = PrepayInstallmentTracker.orNotApplicable(this)
fun Double.toPercentage(): String = CurrencyFormatter.toPercentage(this)
fun <T> T.toJsonString(): String = JsonEncoder.toJsonString(this)
fun <T> T.toJsonStringArgs(): String = JsonEncoder.toJsonStringArgs(this)
fun NavController.isStackEmpty(): Boolean = NavStackChecker.isStackEmpty(this)
fun <T> NavBackStackEntry.getRouteArgs(key: String, type: Class<T>): T = NavArgsParser.getRouteArgs(this, key, type)

fun AnalyticsTracker.trackParceleScreen(origin: String) = ParceleTrackingKt.trackParceleScreen(this, origin)
fun AnalyticsTracker.trackClickInteraction(origin: String, url: String) = ParceleTrackingKt.trackClickInteraction(this, origin, url)
fun AnalyticsTracker.trackParceleError(error: ErrorParcele) = ParceleTrackingKt.trackParceleError(this, error)

fun Transaction.mapItemParcele() = InstallmentsMapper.mapItemParcele(this)
fun ModalityResponse.onlyBalances() = InstallmentsMapper.onlyBalances(this)
fun ModalityResponse.onlyPermissions() = InstallmentsMapper.onlyPermissions(this)
fun InvoiceResponse.onlyInvoice() = InstallmentsMapper.onlyInvoice(this)
fun TransactionResponse.onlyTransaction() = InstallmentsMapper.onlyTransaction(this)
fun ContractedResponse.toInstallmentsPaymentType() = InstallmentsMapper.toInstallmentsPaymentType(this)
fun InstallmentsOptionsResponse.toModel() = ParceleModelMapperKt.toModel(this)
fun PaymentOption.toPaymentOptionRequest() = PaymentOptionRequestMapperKt.toPaymentOptionRequest(this)
fun PaymentMethod.asFormattedPaymentOptions() = FormattedPaymentMapperKt.asFormattedPaymentOptions(this)
fun List<PaymentOptionsModel>.toFormattedPaymentModel() = FormattedPaymentMapperKt.toFormattedPaymentModel(this)

fun BankSlipResponse.asBankSlipModel() = BankSlipMapperKt.asBankSlipModel(this)
fun PixCodeResponse.asPixModel() = PixCodeMapperKt.asPixModel(this)
fun InstallmentResponse.toInstallment() = InstallmentMapperKt.toInstallment(this)
fun String.toInstallmentCategory() = InstallmentMapperKt.toInstallmentCategory(this)
fun SimulationResponse.toSimulation() = SimulationMapperKt.toSimulation(this)

fun DataWrapperResponse.toDomain() = InsuranceMappersKt.toDomain(this)
fun DataWrapperAvailableResponse.toDomain() = InsuranceMappersKt.toDomain(this)
fun List<PixKeysResponse>.toDomain() = PixKeysMapperKt.toDomain(this)
fun List<KeyWithClaimsResponse>.toDomainClaims() = PixKeysMapperKt.toDomainClaims(this)

fun ClientIdentificationResponse.toAuditResponse() = AuditResponseKt.toAuditResponse(this)
fun SecurePhoneResponse.toDmaInfo() = DmaInfoKt.toDmaInfo(this)
fun DBlockingReasonResponse.toBlockingReasonResponse() = BlockingReasonMapper.toBlockingReasonResponse(this)
fun DElegibleTransaction.toMapEligibleTransaction() = EligibleTransactionMapperKt.toMapEligibleTransaction(this)

// Defaults mask 1: no nav controller is passed, so the static remembers a new one.
@Composable
fun rememberCardDuplicateAppState(router: Router): CardDuplicateAppState =
    CardDuplicateComposables.rememberCardDuplicateAppState(null, router, currentComposer, 0, 1)
