package dalrolia

/**
 * A task run for its effect or its exception alone.
 */
internal interface ExecutableTask {
    fun execute()
}
