package br.com.cysanex.dalrolia.core.user.status.notification

import java.io.Serializable

/**
 * The notice the server attaches to a blocked product: its texts, the action its button offers and
 * the badge the gate shows. Every field is optional, so Notification() is an empty notice.
 */
data class Notification(
    val title: String? = null,
    val description: String? = null,
    val fullDescription: String? = null,
    val action: BlockedProductAction? = null,
    val gateBadge: BlockedProductGateBadge? = null,
) : Serializable {

    /**
     * actionName is the label the server sends for the action.
     */
    enum class BlockedProductAction(val actionName: String) {
        CHAT("CHAT"),
        CALL_CENTER("CALL_CENTER"),
        CALL("CALL"),
        UNBLOCK("UNBLOCK"),
        UNBLOCK_INACTIVE("UNBLOCK_INACTIVE"),
        UNBLOCK_CREDIT_CARD("UNBLOCK_CREDIT_CARD"),
        INSTALLMENT("INSTALLMENT"),
        CHECK_INSTALLMENT("CHECK_INSTALLMENT"),
        EASY_INSTALLMENT("EASY_INSTALLMENT"),
        EASY_INSTALLMENT_OFFER("EASY_INSTALLMENT_OFFER"),
        DEBIT_SETTLEMENT("DEBIT_SETTLEMENT"),
        DEBT_SETTLEMENT("DEBT_SETTLEMENT"),
        DEBT_AGREEMENT("DEBT_AGREEMENT"),
        NEW_CARD("NEW_CARD"),
        NEW_CARD_REQUEST("NEW_CARD_REQUEST"),
        WITHDRAW_BALANCE("WITHDRAW_BALANCE"),
        REQUEST_SECOND_COPY("REQUEST_SECOND_COPY"),
        CARD_DUPLICATE("CARD_DUPLICATE"),
        CARD_SETTINGS("CARD_SETTINGS"),
        GO_TO_ACCOUNT_SECTION("GO_TO_ACCOUNT_SECTION"),
        BACK_TO_START("BACK_TO_START"),
        CLOSE("CLOSE"),
    }

    /**
     * badgeName is the label the server sends for the badge.
     */
    enum class BlockedProductGateBadge(val badgeName: String) {
        BLOCKED("BLOCKED"),
        CANCELLED("CANCELLED"),
        UNKNOWN("UNKNOWN"),
    }
}
