/*
 * Immutable state for the email-selection screen: card and account registration data, the shown
 * emails and card suffix, and, per data source, a reload flag, last reload exception and attempt
 * count.
 */
package br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

data class SelectEmailViewState(
    @JvmField val cardRegistrationData: CardRegistrationData? = null,
    @JvmField val accountRegistrationData: AccountRegistrationDataResponse? = null,
    val accountEmail: String = "",
    val cardEmail: String = "",
    val lastNumOfCard: String = "",
    val isCustomerTypeThree: Boolean = false,
    val isReloadingCardRegistrationData: Boolean = false,
    val isReloadingAccountRegistrationData: Boolean = false,
    val cardRegistrationDataReloadingException: Exception? = null,
    val accountRegistrationDataReloadingException: Exception? = null,
    val cardRegistrationDataReloadingAttempt: Int = 0,
    val accountRegistrationDataReloadingAttempt: Int = 0
)
