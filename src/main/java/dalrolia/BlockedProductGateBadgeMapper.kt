package dalrolia

import br.com.cysanex.dalrolia.core.user.status.notification.Notification

interface BlockedProductGateBadgeMapper {
    /**
     * Takes a non-null raw string and returns a BlockedProductGateBadge, never null.
     */
    fun mapFrom(value: String): Notification.BlockedProductGateBadge
}
