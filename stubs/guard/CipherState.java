// Stand-in for the obfuscation runtime's block cipher state used by FileBinaryResource's string
// decoder: the block halves and position are plain fields; the cipher steps decode nothing.
package guard;

public class CipherState {
    public int index;
    public int left;
    public int right;

    public static void permuteKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int mix(int half) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
