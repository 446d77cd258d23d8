package dalrolia

/**
 * Ação que não faz nada ao ser invocada.
 */
internal object IdleStateAction : () -> Unit {
    /**
     * Empty body: invoking it any number of times has no effect.
     */
    override fun invoke() {
    }
}
