/*
 * Supplies one shared composable, exposed as a plain JVM field, that draws the card entirely from
 * hard-coded strings.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import dalrolia.CardParcele

/**
 * The lambda is built once, when this object is first initialised; since lambda_1 is a var, any
 * caller can replace it.
 */
object `ComposableSingletons$CardParceleKt` {
  // Renders CardParcele with fixed sample texts and a no-op click.
  @JvmField
  var lambda_1: @Composable () -> Unit = {
    CardParcele(modifier = Modifier, title = "Fatura atual", subtitle =
        "Somente fatura atual - cencimento em 08/05/2022", textButton =
        "Parcelar fatura atual", price = "R$ 1.523,67", onClick =
        {
    })
  }
}
