/*
 * Composes one fees-or-expenses row for linked expenses, with a false flag, a fixed currency
 * amount and a percentage.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.runtime.Composable
import dalrolia.FeesChargedOrRelatedExpensesItem

internal val FeesChargedOrRelatedExpensesItemLambda2: @Composable () -> Unit = {
        FeesChargedOrRelatedExpensesItem(
              "Despesas vinculadas",
              false,
              "R$ 1588,89",
              "100%",
            )
}
