// Stand-in for the obfuscation runtime's member cache, the registry under the name that
// NativeStatusBarManagerCompatSpec calls: it finds nothing and resolves nothing.
package guard;

public class MemberCache extends MemberRegistry {
    public static Object get(int id) {
        return lookup(id);
    }
}
