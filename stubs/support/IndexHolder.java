// Stand-in for the obfuscation runtime's position holder (MetricsBatchProcessor$1).
package support;

public class IndexHolder {
    public int position;
}
