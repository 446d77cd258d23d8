/*
 * Holds a fixed composable lambda that draws HighLightBenefitsScreen inside a ColumnScope, using
 * hard-coded sample data.
 */
package br.com.cysanex.dalrolia.benefits.features.home.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.benefits.features.home.data.model.HighLightBenefit
import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefit
import br.com.cysanex.dalrolia.benefits.features.home.mvi.HomeBenefitsViewState
import dalrolia.HighLightBenefitsScreen

/**
 * The state is built by position: false, an empty HomeBenefit list, a one-item HighLightBenefit
 * list, a separate HighLightBenefit and two nulls. The String callback ignores its argument.
 */
internal val lambda1: @Composable ColumnScope.() -> Unit =
  {
    HighLightBenefitsScreen(
      HomeBenefitsViewState(
        false,
        emptyList<HomeBenefit>(),
        mutableListOf<HighLightBenefit>(
          HighLightBenefit("description", 0, 0, "", "buttonTitle")
        ),
        HighLightBenefit("description", 0, 0, "", ""),
        null,
        null,
      ),
      { _: String -> },
    )
  }
