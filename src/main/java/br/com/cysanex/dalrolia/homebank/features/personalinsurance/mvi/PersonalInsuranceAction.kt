/*
 * Declares the closed set of PersonalInsuranceAction values: argument-free objects, and two data
 * classes that carry the clicked PersonalInsuranceContracted or PersonalInsuranceOffer. Because
 * the class is sealed, a when over these types can be exhaustive without an else branch.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.mvi

import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceContracted
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceOffer

sealed class PersonalInsuranceAction {
    /**
     * Each object carries no data and exists once, so handlers can match it with plain equality or
     * is.
     */
    object PersonalInsuranceSingletonOne: PersonalInsuranceAction()
    object PersonalInsuranceSingletonTwo: PersonalInsuranceAction()
    object PersonalInsuranceSingletonThree: PersonalInsuranceAction()

    data class InsuranceContractedClick(
        val insuranceContracted: PersonalInsuranceContracted
    ) : PersonalInsuranceAction()

    object PersonalInsuranceLoad: PersonalInsuranceAction()
    object PersonalInsuranceWebView: PersonalInsuranceAction()
    object InsuranceContractsLinkClick: PersonalInsuranceAction()

    data class InsuranceOfferClick(
        val insuranceOffer: PersonalInsuranceOffer
    ) : PersonalInsuranceAction()

}
