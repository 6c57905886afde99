// Stand-in for the obfuscation runtime's reflection cache, the registry under the name that
// SingleDateSelector calls: it finds nothing and resolves nothing.
package internal;

import guard.MemberRegistry;

public class ReflectionCache extends MemberRegistry {
    public static Object get(int id) {
        return lookup(id);
    }
}
