package dalrolia

val ARTIFICIAL_FRAME_PACKAGE_NAME: String = "_COROUTINE"
/**
 * Builds a synthetic stack frame whose class name is [frameName] under [ARTIFICIAL_FRAME_PACKAGE_NAME],
 * reusing the file name and line number of this throwable's first frame.
 */
public fun Throwable.createStackTraceElement(
    frameName: String
): StackTraceElement {
    // This needs a non-empty stack trace, because indexing an empty one throws
    // ArrayIndexOutOfBoundsException.
    val element = stackTrace[0]
    val className = "$ARTIFICIAL_FRAME_PACKAGE_NAME.$frameName"

    return StackTraceElement(className, "_", element.fileName, element.lineNumber)
}
