// Stand-in for the obfuscation runtime's decoder state used by NativeStatusBarManagerCompatSpec.
package guard;

public class DecodeState {
    public int index;
    public char value;
    public int rotation;
}
