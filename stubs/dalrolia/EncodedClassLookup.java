/*
 * Stand-in for dalrolia.EncodedClassLookup, a class of the obfuscator run-time loader that the hidden code
 * calls and the first commit does not contain. It has no table, so it resolves nothing: every
 * lookup throws ClassNotFoundException and its caches stay empty. It decodes nothing.
 */
package dalrolia;

public final class EncodedClassLookup {
    private EncodedClassLookup() {
    }

    public static Object lookup(int first, char key, int second) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }
}
