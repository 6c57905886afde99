// Stand-in for the obfuscation runtime's key stream state (NativeKeyboardObserverSpec).
package cipher;

public class StreamState {
    public int index;
    public char current;
}
