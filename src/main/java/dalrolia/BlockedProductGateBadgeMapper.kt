package dalrolia

import br.com.cysanex.dalrolia.core.user.status.notification.Notification

interface BlockedProductGateBadgeMapper {
    /**
     * The badge for the server's label; null when the label is missing or unknown.
     */
    fun mapFrom(label: String?): Notification.BlockedProductGateBadge?
}
