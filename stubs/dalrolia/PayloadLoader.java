/*
 * Stand-in for dalrolia.PayloadLoader, a class of the obfuscator run-time loader that the hidden code
 * calls and the first commit does not contain. It has no table, so it resolves nothing: every
 * lookup throws ClassNotFoundException and its caches stay empty. It decodes nothing.
 */
package dalrolia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PayloadLoader {
    public static final Map<Integer, Object> constructorCache = Collections.synchronizedMap(new HashMap<>());
    public static final Map<Integer, Object> methodCache = Collections.synchronizedMap(new HashMap<>());

    private PayloadLoader() {
    }

    public static Object invokeObjectMethod(int first, char key, int second) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }

    public static Object load(int first, char key, int second) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }

    public static Object loadClass(char key, int first, int second) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }

    public static Object loadClass(int first, char key, int second) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }

    public static Object loadClass(int first, int second, char key) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }
}
