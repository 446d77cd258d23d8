/*
 * Keeps two ready-made composable lambdas, each stored once in its own nested object so callers
 * reuse the same instance.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dalrolia.EvaluateAppScreenBody
import dalrolia.ThumbRateView

internal object ComposableSingletons {
  internal object ThumbRateViewKt {
    /**
     * Passes the bare Modifier and an empty callback, so this lambda adds no layout changes and
     * invoking the callback does nothing.
     */
    val `lambda-1`: @Composable () -> Unit = {
      ThumbRateView(Modifier, true, {})
    }
  }

  internal object EvaluateAppScreenKt {
    val `lambda-1`: @Composable () -> Unit = {
      EvaluateAppScreenBody()
    }
  }
}
