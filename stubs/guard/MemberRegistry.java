// Stand-in for the obfuscation runtime's member registry: the app's hiding code looks hidden
// fields and methods up here by number and resolves them from hidden names. Hidden names are
// not decoded here, so nothing is ever resolved and a lookup finds nothing.
package guard;

public class MemberRegistry {
    public static Object lookup(int id) {
        return null;
    }

    public static Object resolve(char key, int offset, int length, int id, boolean isField,
            String name, Class<?>[] parameterTypes) {
        throw new UnsupportedOperationException("hidden member names are not decoded");
    }
}
