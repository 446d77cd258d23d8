/*
 * Invoking this object with a LazyItemScope emits a fixed-size gap for a lazy list; the scope
 * argument is never read.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dalrolia.CardLayoutDimens

@Suppress("SpellCheckingInspection")
internal object ComposableSingletonsPartialBalanceScreenKt1 {
  @Composable
  operator fun invoke(item: LazyItemScope) {
    // Padding comes before height in the chain, so the bottom padding sits outside the fixed
    // height and the spacer takes up both.
    Spacer(modifier = Modifier
        .padding(bottom = CardLayoutDimens.SPACING_80DP)
        .height(CardLayoutDimens.HEIGHT_8DP)
    )
  }
}
