package br.com.cysanex.dalrolia.statement.feature.statement.ui

/**
 * Kind of a statement release (tipoLancamento); any other value is UNKNOWN and is drawn as a
 * purchase.
 */
enum class StatementReleaseTypeEnum {
    PURCHASE,
    INSTALLMENT,
    PAYMENT,
    DISCOUNT,
    UNKNOWN;

    companion object {
        fun parseStatementReleaseType(releaseType: String?): StatementReleaseTypeEnum =
            values().firstOrNull { it.name.equals(releaseType, ignoreCase = true) } ?: UNKNOWN
    }
}
