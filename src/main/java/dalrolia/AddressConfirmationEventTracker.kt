/*
 * Serves as a consumer of address-confirmation analytics events that discards every event it
 * receives.
 */
package dalrolia

import br.com.cysanex.dalrolia.card.features.addressconfirmation.analytics.AddressConfirmationAnalyticsEvents

object AddressConfirmationEventTracker : (AddressConfirmationAnalyticsEvents) -> Unit {
    override fun invoke(events: AddressConfirmationAnalyticsEvents) = Unit
}
