package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import dalrolia.CardCurrentBalance
import java.math.BigDecimal

object `ComposableSingletons$CardCurrentBalanceKt` {
  // Renders CardCurrentBalance with fixed sample values and a no-op click.
  @JvmField
  var lambda_1: @Composable () -> Unit = {
    CardCurrentBalance(modifier = Modifier, price = BigDecimal("150.00"), currency = "R$",
        onClick = {
    })
  }
}
