/*
 * Carries whether a product is blocked, plus an optional notification and product status.
 */
package br.com.cysanex.dalrolia.core.user.status.acquisition

import br.com.cysanex.dalrolia.core.user.status.base.ProductStatus
import br.com.cysanex.dalrolia.core.user.status.notification.Notification

/**
 * isBlockedProduct defaults to false, but because it is nullable, callers can still pass null.
 */
data class AcquisitionStatus(
    val isBlockedProduct: Boolean? = false,
    val notification: Notification? = null,
    val productStatus: ProductStatus? = null
)
