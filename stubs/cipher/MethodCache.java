// Stand-in for the obfuscation runtime's method cache, the registry under the name that
// NativeKeyboardObserverSpec calls: it finds nothing and resolves nothing.
package cipher;

import guard.MemberRegistry;

public class MethodCache extends MemberRegistry {
    public static Object cached(int id) {
        return lookup(id);
    }
}
