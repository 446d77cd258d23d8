/*
 * Returns a fixed message when building ContentValues for an InboxMessage update fails.
 */
package com.salesforce.marketingcloud.storage.db

internal object UpdateInboxContentValuesError : () -> String {
    override fun invoke(): String {
        return "Unable to create ContentValues for InboxMessage.  Update failed"
    }
}
