package br.com.cysanex.dalrolia.statement.feature.statement.data.mapper

import java.util.Comparator

// Orders strings in descending natural order
class StatementAmountComparator<T>() : Comparator<String> {

    override fun compare(left: String?, right: String?): Int {
        // Arguments are swapped, so nulls sort last and strings compare lexicographically: "9"
        // before "10".
        return compareValues(right, left)
    }
}
