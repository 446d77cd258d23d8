/*
 * Composes one fees-or-expenses row with a fixed title, a false flag, a very large currency amount
 * and a percentage.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.runtime.Composable
import dalrolia.FeesChargedOrRelatedExpensesItem

internal val FeesChargedOrRelatedExpensesItemLambda1: @Composable () -> Unit = {
        FeesChargedOrRelatedExpensesItem(
              "Parcele a sua Parcele",
              false,
              "R$ 2.500.036.521.254,89",
              "100%",
            )
}
