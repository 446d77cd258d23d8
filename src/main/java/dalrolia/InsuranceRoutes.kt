/*
 * Builds navigation route strings for the insurance screens by joining segment constants with a
 * slash, and the two document-number routes append the number as the last segment.
 */
package dalrolia

object InsuranceRoutes {
    const val INSURANCES = "seguros"
    const val CONTRACTED = "consulta"
    const val UNLOCK = "desbloqueio"
    const val HIRING = "adesao"
    const val ROUTE_ARG_DELIMITER = "/"
    const val FROM_HOME = "from_home"
    const val ROUTE = "route"

    /**
     * For example, "123" yields "seguros/consulta/123", and the hiring route differs only in its
     * middle segment.
     */
    fun getContractedRoute(documentNumber: String): String {
        return INSURANCES.plus(ROUTE_ARG_DELIMITER).plus(CONTRACTED).plus(ROUTE_ARG_DELIMITER).plus(documentNumber)
    }

    fun getHiringRoute(documentNumber: String): String {
        return INSURANCES.plus(ROUTE_ARG_DELIMITER).plus(HIRING).plus(ROUTE_ARG_DELIMITER).plus(documentNumber)
    }

    val unlockRoutes: String
        get() = INSURANCES.plus(ROUTE_ARG_DELIMITER).plus(UNLOCK)

    val showCaseRoute: String
        get() = INSURANCES

}
