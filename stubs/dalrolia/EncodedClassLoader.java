/*
 * Stand-in for dalrolia.EncodedClassLoader, a class of the obfuscator run-time loader that the hidden code
 * calls and the first commit does not contain. It has no table, so it resolves nothing: every
 * lookup throws ClassNotFoundException and its caches stay empty. It decodes nothing.
 */
package dalrolia;

public final class EncodedClassLoader {
    private EncodedClassLoader() {
    }

    public static Object loadClass(char key, int first, int second) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }
}
