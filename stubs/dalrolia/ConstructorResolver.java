/*
 * Stand-in for dalrolia.ConstructorResolver, a class of the obfuscator run-time loader that the hidden code
 * calls and the first commit does not contain. It has no table, so it resolves nothing: every
 * lookup throws ClassNotFoundException and its caches stay empty. It decodes nothing.
 */
package dalrolia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConstructorResolver {
    public static final Map<Integer, Object> constructorCache = Collections.synchronizedMap(new HashMap<>());

    private ConstructorResolver() {
    }

    public static Object resolve(int first, int second, char key) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table in this stand-in");
    }
}
