package dalrolia

import br.com.cysanex.dalrolia.core.user.status.notification.Notification

interface BlockedProductActionMapper {
    /**
     * Non-null string in, non-null BlockedProductAction out; there is no null case.
     */
    fun mapFrom(value: String): Notification.BlockedProductAction
}
