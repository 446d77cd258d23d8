/*
 * Stand-in for dalrolia.ReflectionCache, a class of the obfuscator run-time loader that the hidden code
 * calls and the first commit does not contain. It has no table, so it resolves nothing: every
 * lookup throws ClassNotFoundException and its caches stay empty. It decodes nothing.
 */
package dalrolia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
    public static final Map<Integer, Object> cache = Collections.synchronizedMap(new HashMap<>());
    public static final Map<Integer, Object> memberCache = Collections.synchronizedMap(new HashMap<>());
    public static final Map<Integer, Object> methodCache = Collections.synchronizedMap(new HashMap<>());
    public static final Map<Integer, Object> methods = Collections.synchronizedMap(new HashMap<>());
    public static final Map<Integer, Object> objectCache = Collections.synchronizedMap(new HashMap<>());

    private ReflectionCache() {
    }

    public static Object findClass(char key, int first, int second) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }

    public static Object invokeWithCharAndInts(char key, int first, int second) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }

    public static Object load(char key, int first, int second) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }

    public static Object loadClass(char key, int first, int second) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }

    public static Object loadClass(int first, char key, int second) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }

    public static Object lookupClass(char key, int first, int second) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }

    public static Object resolveClass(char key, int first, int second) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }
}
