/*
 * Maps a gate badge name to a BlockedProductGateBadge by exact, case-sensitive match, giving null
 * for a null or unmatched name.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.mapper

import br.com.cysanex.dalrolia.core.user.status.notification.Notification.BlockedProductGateBadge
import dalrolia.BlockedProductGateBadgeMapper

internal class NotificationGateBadgeMapperImpl : BlockedProductGateBadgeMapper {

    override fun mapFrom(label: String?): BlockedProductGateBadge? {
        return when (label) {
            BlockedProductGateBadge.BLOCKED.badgeName -> BlockedProductGateBadge.BLOCKED
            BlockedProductGateBadge.CANCELLED.badgeName -> BlockedProductGateBadge.CANCELLED
            // UNKNOWN is matched only by its own badgeName; an unrecognised label gives null, not
            // UNKNOWN.
            BlockedProductGateBadge.UNKNOWN.badgeName -> BlockedProductGateBadge.UNKNOWN
            else -> null
        }
    }
}
