/*
 * View state with read-only fields for card and account registration data, their address strings
 * and, for each source separately, a reload flag, last reload exception and attempt count; every
 * field defaults to empty, false, null or zero.
 */
package br.com.cysanex.dalrolia.profile.features.address.selectaddress.mvi

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

data class SelectAddressViewState(
    @JvmField val cardRegistrationData: CardRegistrationData? = null,
    @JvmField val accountRegistrationData: AccountRegistrationDataResponse? = null,
    val fullAccountAddress: String = "",
    val fullCardAddress: String = "",
    val lastNumOfCard: String = "",
    val isCustomerTypeThree: Boolean = false,
    val isReloadingCardRegistrationData: Boolean = false,
    val isReloadingAccountRegistrationData: Boolean = false,
    val cardRegistrationDataReloadingException: Exception? = null,
    val accountRegistrationDataReloadingException: Exception? = null,
    val cardRegistrationDataReloadingAttempt: Int = 0,
    val accountRegistrationDataReloadingAttempt: Int = 0
)
