/*
 * Stand-in for dalrolia.ClassDirectory, a class of the obfuscator run-time loader that the hidden code
 * calls and the first commit does not contain. It has no table, so it resolves nothing: every
 * lookup throws ClassNotFoundException and its caches stay empty. It decodes nothing.
 */
package dalrolia;

public final class ClassDirectory {
    private ClassDirectory() {
    }

    public static Object loadClass(int first, int second, char key) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }
}
