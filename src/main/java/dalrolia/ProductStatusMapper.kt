package dalrolia

import br.com.cysanex.dalrolia.core.user.status.base.ProductStatus

interface ProductStatusMapper {

    /**
     * The status for the server's name; null when it matches none.
     */
    fun mapFromStatusName(statusName: String): ProductStatus?
}
