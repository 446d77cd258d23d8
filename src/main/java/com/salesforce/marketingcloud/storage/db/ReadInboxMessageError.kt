/*
 * Returns a fixed message when an InboxMessage cannot be read from local storage.
 */
package com.salesforce.marketingcloud.storage.db

internal object ReadInboxMessageError : () -> String {
    override fun invoke(): String {
        return "Failed to read InboxMessage from our local storage."
    }
}
