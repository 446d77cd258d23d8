/*
 * Builds the two payment-method items for the installment flow, Pix and bank slip, as a cold Flow
 * that emits one list. The Pix item carries the PixParceleFacil toggle state, and that state also
 * decides which item comes first.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.core.toggles.featuretoggle.FeatureToggle
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentOptionItemModel
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import dalrolia.FeatureToggleManager
import javax.inject.Inject
import dalrolia.R
import com.ds.annecy.core_assets.icons.AnnecyIcons
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentSelectionUseCase
    @Inject
    constructor(
        private val featureToggleStatusProvider: FeatureToggleManager,
    ) {
        operator fun invoke(): Flow<List<PaymentOptionItemModel>> =
            flow {
                // The toggle is read inside the flow builder, so it is checked again on every
                // collection rather than once when the use case is created.
                val isPaycheckEnabled = featureToggleStatusProvider.isEnabled(FeatureToggle.PixParceleFacil)
                val pixOption =
                    PaymentOptionItemModel(
                        R.string.parcele_pay_with_pix,
                        R.string.parcele_your_installment_confirmed_in_a_few_minutes,
                        AnnecyIcons.filled.pix,
                        SimulateRoute.PixScreen.route,
                        isPaycheckEnabled,
                    )

                // The last argument is the fixed value true here, unlike the Pix item, which gets
                // the toggle state.
                val ticketOption =
                    PaymentOptionItemModel(
                        R.string.parcele_pay_with_ticket,
                        R.string.parcele_your_parcel_confirmed_within_5_working_days,
                        AnnecyIcons.filled.barcode,
                        SimulateRoute.BankSlipScreen.route,
                        true,
                    )

                // With Pix disabled, the ticket option is listed first
                val result =
                    listOf(pixOption, ticketOption).run {
                        // For example, toggle off gives [ticket, pix], and toggle on keeps [pix,
                        // ticket].
                        if (!isPaycheckEnabled) reversed() else this
                    }
                // Emits exactly one list and then completes.
                emit(result)
            }
    }
