// Stand-in for the obfuscation runtime's block cipher state used by SingleDateSelector's string
// decoder: the same state and steps as guard.CipherState, under the names called here.
package internal;

import guard.CipherState;

public class BlockCipherState extends CipherState {
    public static void prepareKeys(int[] keys) {
        permuteKeys(keys);
    }

    public static int roundFunction(int half) {
        return mix(half);
    }
}
