/*
 * Declares the closed set of insurance actions; since the class is sealed, an exhaustive `when`
 * over InsuranceAction must handle all four subclasses, each carrying exactly one value.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.mvi

import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceProduct

sealed class InsuranceAction {

    data class GetAvailableInsurance(val productCode: String) : InsuranceAction()

    data class GetUnlockProduct(val product: InsuranceProduct) : InsuranceAction()

    data class GetContractedInsurances(val accessionId: String) : InsuranceAction()

    data class SetFromHome(val boolean: Boolean) : InsuranceAction()
}
