/*
 * Keeps one reusable composable lambda that calls CustomListNavigation once with fixed sample
 * values. These are a masked headline, support text, left and right icons, and a badge with text,
 * icon, background and border colors. Styles and colors are read from getAnnecyTheme and
 * getAnnecyColors each time the body runs during composition.
 */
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

internal object `ComposableSingletons$CustomListNavigationKt` {
  @JvmField
  var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1596315855, false) { composer: Composer, changed: Int ->
    if ((changed and 0b0001011 != 0b0000010 || !composer.skipping)) {
      CustomListNavigation(
          headline = "•••• 12345",
          headlineStyle = getAnnecyTheme().body100HighLight,
          headlineColor = getAnnecyColors().neutralDark03,
          support = "Titular-crédito",
          supportStyle = getAnnecyTheme().caption100,
          supportColor = getAnnecyColors().neutralDark02,
          iconLeft = AnnecyIcons.toPainter(AnnecyIcons.flags.mastercard),
          iconLeftColor = Color.Unspecified,
          iconRight = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
          badgeBackgroundColor = getAnnecyColors().brandPrimaryPure,
          badgeText = "Bloqueado",
          badgeTextColor = getAnnecyColors().neutralDark03,
          badgeIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.lock),
          badgeIconColor = getAnnecyColors().neutralDark02,
          iconRightColor = getAnnecyColors().neutralLight02,
          badgeBorderColor = getAnnecyColors().neutralDark03,
          modifier = Modifier.background(color = getAnnecyColors().neutralLightPure)
      )

    } else {
      // This branch is reached only when changed masked with 0b1011 equals 0b0010 and
      // composer.skipping is true. The rest of the group is then skipped without calling
      // CustomListNavigation.
      composer.skipToGroupEnd()
    }

  } as Function2<Composer, Int, Unit>
}
