// Stand-in for the obfuscation runtime's cursor over character pairs (NativeKeyboardObserverSpec).
package cipher;

public class PairCursor {
    public int position;
}
