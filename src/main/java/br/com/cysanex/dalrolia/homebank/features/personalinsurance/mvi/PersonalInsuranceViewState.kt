/*
 * Immutable snapshot of the personal insurance screen's state: loading status, the last loading
 * error and attempt count, two contracted-insurance lists and an optional offer.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.mvi

import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceContracted
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceOffer

/**
 * Every field has a default, so the no-argument constructor gives a starting state; insuranceOffer
 * is nullable but starts as a default-constructed offer, not null.
 */
data class PersonalInsuranceViewState(
    val isLoading: Boolean = false,
    val isShowAllInsuranceContracted: Boolean = false,
    val loadingException: Exception? = null,
    val loadingAttempt: Int = 0,
    val hasInsuranceContracted: Boolean = false,
    val hasExceededMinLimitToShow: Boolean = false,
    val allInsuranceContracted: List<PersonalInsuranceContracted> = emptyList(),
    val insuranceContracted: List<PersonalInsuranceContracted> = emptyList(),
    val insuranceOffer: PersonalInsuranceOffer? = PersonalInsuranceOffer(),
    val insuranceMinLimitToShow: Int = 0
)
