/*
 * Maps an action name from a blocked-product notification to a BlockedProductAction, giving null
 * when the name is null or matches none of the listed constants.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.mapper

import br.com.cysanex.dalrolia.core.user.status.notification.Notification.BlockedProductAction
import dalrolia.BlockedProductActionMapper

internal class NotificationActionMapperImpl : BlockedProductActionMapper {

    override fun mapFrom(label: String?): BlockedProductAction? {
        // Matching here is exact and case-sensitive, unlike the card-type mapper, so a name
        // differing only in letter case yields null.
        return when (label) {
            BlockedProductAction.CHAT.actionName -> BlockedProductAction.CHAT
            BlockedProductAction.CALL_CENTER.actionName -> BlockedProductAction.CALL_CENTER
            BlockedProductAction.UNBLOCK.actionName -> BlockedProductAction.UNBLOCK
            BlockedProductAction.INSTALLMENT.actionName -> BlockedProductAction.INSTALLMENT
            BlockedProductAction.CHECK_INSTALLMENT.actionName -> BlockedProductAction.CHECK_INSTALLMENT
            BlockedProductAction.DEBIT_SETTLEMENT.actionName -> BlockedProductAction.DEBIT_SETTLEMENT
            BlockedProductAction.NEW_CARD.actionName -> BlockedProductAction.NEW_CARD
            BlockedProductAction.WITHDRAW_BALANCE.actionName -> BlockedProductAction.WITHDRAW_BALANCE
            // The when takes the first equal branch, so if two constants shared an actionName the
            // one listed earlier would win.
            BlockedProductAction.REQUEST_SECOND_COPY.actionName -> BlockedProductAction.REQUEST_SECOND_COPY
            else -> null
        }
    }
}
