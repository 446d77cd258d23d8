package dalrolia

import br.com.cysanex.dalrolia.core.user.status.base.ProductStatus

interface ProductStatusMapper {

    /**
     * Accepts a null statusName yet always returns a non-null ProductStatus.
     */
    fun mapFromStatusName(statusName: String?): ProductStatus
}
