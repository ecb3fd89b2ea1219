// Stand-in for the language runtime's integer arithmetic, written from what the vector module calls.
package io.ballerina.runtime.internal;

/**
 * Integer arithmetic that fails on overflow.
 */
public class MathUtils {

    public static long subtractExact(long minuend, long subtrahend) {
        return Math.subtractExact(minuend, subtrahend);
    }
}
