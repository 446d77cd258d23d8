package br.com.cysanex.dalrolia.commons.features.statement

/**
 * Place of a month in the statement pager. parseToEnum reads the statement type of a detail
 * (tipoFatura); an unknown type is a closed month.
 */
enum class StatementMonthStatusEnum {
    OPEN_MONTH,
    CLOSED_MONTH,
    LAST_CLOSED_MONTH,
    PAID_MONTH,
    NEXT_MONTH;

    companion object {
        fun parseToEnum(statementType: String?): StatementMonthStatusEnum =
            values().firstOrNull { it.name.equals(statementType, ignoreCase = true) } ?: CLOSED_MONTH
    }
}
