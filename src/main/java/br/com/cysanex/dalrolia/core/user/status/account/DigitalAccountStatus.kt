/*
 * Holds a digital account's blocked flag, notification and product status as nullable read-only
 * values, with hand-written equality, hashing and string form.
 */
package br.com.cysanex.dalrolia.core.user.status.account

import br.com.cysanex.dalrolia.core.user.status.base.ProductStatus
import br.com.cysanex.dalrolia.core.user.status.notification.Notification

/**
 * With the defaults, two no-argument instances are equal, since false matches false and null ===
 * null.
 */
class DigitalAccountStatus(
    val isBlockedProduct: Boolean? = false,
    val notification: Notification? = null,
    val productStatus: ProductStatus? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DigitalAccountStatus) {
            return false
        }
        if (isBlockedProduct != other.isBlockedProduct) {
            return false
        }
        if (notification != other.notification) {
            return false
        }
        // product status is compared by identity
        if (productStatus !== other.productStatus) {
            return false
        }
        return true
    }

    /**
     * Null fields add 0; for isBlockedProduct true (hash 1231) and both other fields null, the
     * result is 31 * (31 * 1231) = 1182991.
     */
    override fun hashCode(): Int {
        var result = isBlockedProduct?.hashCode() ?: 0
        result = 31 * result + (notification?.hashCode() ?: 0)
        result = 31 * result + (productStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DigitalAccountStatus(isBlockedProduct=$isBlockedProduct, notification=$notification, productStatus=$productStatus)"
    }
}
