/*
 * Holds one stored composable lambda that lays out three CompositeCard calls in a Column aligned
 * to the top and start. Each call gets fixed sample text, amounts, dates and card-brand icons. The
 * lambda is built once when the object initializes, so every caller reuses the same instance. It
 * takes the Composer and a change bitmask, and either emits the column or skips the whole group.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import dalrolia.CompositeCard

import com.ds.annecy.core_assets.icons.AnnecyIcons

internal object `ComposableSingletons$CompositeCardKt` {
  @JvmField
  var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -2143272983, false) { composer: Composer, changed: Int ->
    if ((changed and 0b0001011 != 0b0000010 || !composer.skipping)) {
      Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
      ) {
        CompositeCard(
            modifier = Modifier,
            title = "Débito",
            description = "Cancelado",
            value = "R$ 12,50",
            dateOfRelease = "Hoje às 20:04",
            isCanceled = true,
            isCashIn = true,
            icon = AnnecyIcons.flags.mastercard,
            compositeContentDescription = ""
        ) {}
        CompositeCard(
            modifier = Modifier,
            title = "Crédito à vista",
            description = "Aprovado",
            value = "R$ 192,19",
            dateOfRelease = "Ontem às 19:06",
            isCanceled = false,
            isCashIn = false,
            icon = AnnecyIcons.flags.visa,
            compositeContentDescription = ""
        ) {}
        // Only this third card passes isProcessing, so the first two use the parameter's default.
        CompositeCard(
            modifier = Modifier,
            title = "Crédito à vista",
            description = "Processando",
            value = "R$ 192,19",
            dateOfRelease = "Ontem às 19:06",
            isCanceled = false,
            isProcessing = true,
            isCashIn = false,
            icon = AnnecyIcons.flags.amex,
            compositeContentDescription = ""
        ) {}
      }

    } else {
      composer.skipToGroupEnd()
    }

  } as Function2<Composer, Int, Unit>
}
