// Stand-in for Material's selection listener, handed in by the date selector's caller.
package internal;

public interface SelectionListener {
    void onSelectionChanged(Object selection);

    void onIncompleteSelection();
}
