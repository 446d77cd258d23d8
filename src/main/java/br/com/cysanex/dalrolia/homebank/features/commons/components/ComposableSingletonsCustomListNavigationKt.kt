package br.com.cysanex.dalrolia.homebank.features.commons.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import dalrolia.CustomListNavigation

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_components.utils.getAnnecyTheme

/**
 * Holds a single reusable instance of the list-navigation lambda as a static field.
 */
internal object `ComposableSingletons$CustomListNavigationKt` {
  @JvmField
  var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1596315855, false) { composer: Composer, changed: Int ->
    if ((changed and 0b0001011 != 0b0000010 || !composer.skipping)) {
      // The card-brand icon is passed as model, while flag only gets Color.Unspecified; the row
      // background comes from the modifier.
      CustomListNavigation(
          number = "•••• 12345",
          numberTextStyle = getAnnecyTheme().body100HighLight,
          numberTextColor = getAnnecyColors().neutralDark03,
          title = "Titular-crédito",
          titleTextStyle = getAnnecyTheme().caption100,
          titleTextColor = getAnnecyColors().neutralDark02,
          model = AnnecyIcons.toPainter(AnnecyIcons.flags.mastercard),
          flag = Color.Unspecified,
          iconNavigation = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
          statusColor = getAnnecyColors().brandPrimaryPure,
          status = "Bloqueado",
          statusTextColor = getAnnecyColors().neutralDark03,
          statusIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.lock),
          statusIconColor = getAnnecyColors().neutralDark02,
          iconNavigationColor = getAnnecyColors().neutralLight02,
          contentColor = getAnnecyColors().neutralDark03,
          modifier = Modifier.background(color = getAnnecyColors().neutralLightPure)
      )

    } else {
      // Reached when the masked change flags equal 0b0010 and the composer allows skipping; the
      // group is passed over unchanged.
      composer.skipToGroupEnd()
    }

  } as Function2<Composer, Int, Unit>
}
