package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Value returned:
 * An empty semantics block. Used with clearAndSetSemantics so that the
 * element it is applied to exposes no accessibility semantics.
 **/
public object EmptySemanticsAction : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * The receiver is left unchanged, so semantics cleared by clearAndSetSemantics stay cleared.
     */
    override fun invoke(semanticPropertyReceiver: SemanticsPropertyReceiver) {
        // Intentionally sets no semantics.
    }
}
