/*
 * Resolves a status name to a ProductStatus by case-insensitive match against each constant's
 * status text, or null.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.mapper

import br.com.cysanex.dalrolia.core.user.status.base.ProductStatus
import dalrolia.ProductStatusMapper

class ProductStatusMapperImpl : ProductStatusMapper {

    override fun mapFromStatusName(statusName: String): ProductStatus? {
        // Lowercasing both sides lets any casing of a name match; branches are tried in order, so
        // the first equal text wins.
        return when (statusName.lowercase()) {
            ProductStatus.UNBLOCKED.status.lowercase() -> ProductStatus.UNBLOCKED
            ProductStatus.TEMPORARY.status.lowercase() -> ProductStatus.TEMPORARY
            ProductStatus.PERMANENT.status.lowercase() -> ProductStatus.PERMANENT
            ProductStatus.FREEZE.status.lowercase() -> ProductStatus.FREEZE
            else -> null
        }
    }
}
