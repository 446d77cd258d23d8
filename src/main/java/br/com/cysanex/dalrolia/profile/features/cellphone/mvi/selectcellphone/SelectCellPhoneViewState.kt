/*
 * Immutable state for a cell phone selection screen, holding card and account registration data,
 * the phone numbers taken from them, and separate reload progress, error and retry count for each
 * source.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

/**
 * All defaults give an empty, idle state with no attempts, and as a data class each change is made
 * through copy.
 */
data class SelectCellPhoneViewState(
    @JvmField val cardRegistrationData: CardRegistrationData? = null,
    @JvmField val accountRegistrationData: AccountRegistrationDataResponse? = null,
    val fullAccountCellPhone: String = "",
    val fullCardCellPhone: String = "",
    val lastNumOfCard: String = "",
    val isCustomerTypeThree: Boolean = false,

    val isReloadingCardRegistrationData: Boolean = false,
    val isReloadingAccountRegistrationData: Boolean = false,

    val cardRegistrationDataReloadingException: Exception? = null,
    val accountRegistrationDataReloadingException: Exception? = null,

    val cardRegistrationDataReloadingAttempt: Int = 0,
    val accountRegistrationDataReloadingAttempt: Int = 0
)
