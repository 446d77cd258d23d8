/*
 * Holds the immutable screen state for the insurance hiring flow: the term PDF download, loading
 * and error flags, plan and coverage selection, the dependent steps and forms, the address and
 * zipcode form, and the kinship choices. Every field has a default, so a new instance is the
 * starting state, and changed states can be made with the data class copy. The sales configuration
 * default is computed from the build's brand flavor whenever no value is passed, so every instance
 * in one build gets the same channel and store codes.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.mvi

import br.com.cysanex.dalrolia.insurance.BuildConfig
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.AddressForm
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.HiredInsurance
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.PlanDataSelected
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.SalesDataRemoteConfig
import br.com.cysanex.dalrolia.insurance.state.DegreeOfKinshipState
import dalrolia.UserInfoHolder
import dalrolia.flavorBrandToBrand
import dalrolia.isAtc
import dalrolia.isCsf
import dalrolia.isSams

/**
 * Este ViewState agrupa todos dados que serão capturados e exibidos pela View
 */
data class HiringViewState(
    val termBase64: String = "",
    val errorDownload: Boolean = false,
    val isLoadingPdf: Boolean = false,
    val isLoading: Boolean = false,
    val userInfo: UserInfoHolder? = null,
    val hiredInsurance: HiredInsurance? = null,
    val genericError: Boolean = false,
    val showDetailPlanModal: Boolean = false,
    val planCoverageSelected: PlanCoverage? = null,
    @JvmField val firstStepDependents: Boolean = false,
    @JvmField val stepListAndAddDependents: Boolean = false,
    @JvmField val stepInsertDependents: Boolean = false,
    @JvmField val stepEditDependents: Boolean = false,
    @JvmField val stepDegreeOfKinship: Boolean = false,
    val dependentForm: DependentForm = DependentForm(),
    @JvmField val listOfDependents: List<DependentForm> = arrayListOf(),
    val enableBottomSheetConfirm: Boolean = false,
    @JvmField val planDataSelected: PlanDataSelected? = null,
    val addressForm: AddressForm = AddressForm(),
    val zipcodeAPIErrorNotFound: Boolean = false,
    val zipcodeMessageError: String? = null,
    val enableContinueButton: Boolean = false,
    val enableEditionStreet: Boolean = false,
    val enableEditionNeighborhood: Boolean = false,
    val degreeOfKinshipState: DegreeOfKinshipState = DegreeOfKinshipState(),
    val salesDataConfig: SalesDataRemoteConfig = SalesDataRemoteConfig(
        channelCodeSale = when {
            /**
             * The flavor string is converted to a brand again in every condition; the ATC check
             * runs first, so it wins if more than one check matched.
             */
            BuildConfig.FLAVOR_brand.flavorBrandToBrand().isAtc() -> "3333333334"
            /**
             * CSF and SAMS builds share one channel code; any other brand falls to else and gets
             * an empty string.
             */
            BuildConfig.FLAVOR_brand.flavorBrandToBrand().isCsf() || BuildConfig.FLAVOR_brand.flavorBrandToBrand().isSams() -> "3333333333"
            else -> ""
        },
        storeCode = when {
            // This uses the same conditions in the same order as channelCodeSale, so a new brand
            // needs a branch in both.
            BuildConfig.FLAVOR_brand.flavorBrandToBrand().isAtc() -> "8888888805"
            // A CSF or SAMS build gets this store code, matching its shared channel code above,
            // while an ATC build gets the different code above.
            BuildConfig.FLAVOR_brand.flavorBrandToBrand().isCsf() || BuildConfig.FLAVOR_brand.flavorBrandToBrand().isSams() -> "8888888804"
            else -> ""
        }
    )
)
