package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * Marca o nó como cabeçalho (heading) para leitores de tela.
 */
internal object HeadingSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {

  /**
   * Holds no state, so one shared object serves every node it marks.
   */
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.heading()
  }
}
