/*
 * Returns a fixed message when a region cannot be read from the database.
 */
package com.salesforce.marketingcloud.storage.db

internal object ReadRegionError : () -> String {
    override fun invoke(): String {
        return "Unable to read region from DB"
    }
}
