package br.com.cysanex.dalrolia.statement.feature.statement.ui

/**
 * Insurance offer status of the account (status of the insurance-available answer). The banner
 * bodies of the remote config name their status with the same numbers.
 */
enum class InsuranceStatus(val status: Int) {
    ELEGIBLE(1),
    INELEGIBLE(2),
    ALL_HIRED(3),
    UNKNOWN(-1);

    companion object {
        fun parseToEnum(status: Int?): InsuranceStatus =
            values().firstOrNull { it.status == status } ?: UNKNOWN
    }
}
