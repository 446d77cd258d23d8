/*
 * Immutable snapshot of the address-confirmation screen: loading and request flags, error flags
 * with the caught exception, and the loaded registration data, address text, card info and origin
 * route.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.mvi

import br.com.cysanex.dalrolia.card.features.cardduplicate.data.model.CardInfo
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.core.router.Routes

data class AddressConfirmationState(
    val loadingAttempt: Int = 0,
    val isLoadingAddress: Boolean = false,
    val isRequestingDuplicate: Boolean = false,
    val isRequestFinished: Boolean = false,
    val isAddressError: Boolean = false,
    @JvmField val isRequestError: Boolean = false,
    val isShowGenericError: Boolean = false,
    @JvmField val cardRegistrationData: CardRegistrationData? = null,
    val fullAddress: String = "",
    val cardInfo: CardInfo = CardInfo(),
    @JvmField val blockingStatus: String = "",
    val requestException: Exception? = null,
    val isDirectDuplicate: Boolean = false,
    val originRoute: Routes? = null
)
