// Stand-in for the obfuscation runtime's pair-substitution state (SingleDateSelector$2).
package internal;

public class PairCipherState {
    public int index;
    public char first;
    public char second;
    public int firstRow;
    public int secondRow;
    public int firstColumn;
    public int secondColumn;
}
