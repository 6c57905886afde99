// Stand-in for the pair type of Material's selected ranges; the single date selector makes none.
package internal;

public class ValuePair<F, S> {
}
