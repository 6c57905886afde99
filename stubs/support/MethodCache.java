// Stand-in for the obfuscation runtime's method cache, the registry under the name that
// MetricsBatchProcessor$1 calls: it finds nothing and resolves nothing.
package support;

import guard.MemberRegistry;

public class MethodCache extends MemberRegistry {
}
