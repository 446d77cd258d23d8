package br.com.cysanex.dalrolia.statement.feature.statement.ui

/**
 * Statement type of a month page. The server sends the id of open, closed and late statements
 * (idStatus); the app gives paid, last closed and next months their own ids.
 */
enum class StatementTypeEnum(val typeValue: Int) {
    STATEMENT_TYPE_OPEN(1),
    STATEMENT_TYPE_CLOSED(2),
    STATEMENT_TYPE_LATE(3),
    STATEMENT_TYPE_PAID(4),
    STATEMENT_TYPE_LAST_CLOSED(5),
    STATEMENT_TYPE_NEXT(6);

    companion object {
        fun parseStatementType(typeValue: Int?): StatementTypeEnum? =
            values().firstOrNull { it.typeValue == typeValue }
    }
}
