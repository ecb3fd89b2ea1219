// Stand-in for the language runtime's array value, written from what the vector module calls.
package io.ballerina.runtime.internal.values;

/**
 * An array of floats.
 */
public class ArrayValue {
    private final double[] values;

    public ArrayValue(double... values) {
        this.values = values;
    }

    public double getFloat(long index) {
        // An out-of-range index throws Java's ArrayIndexOutOfBoundsException here, unlike the
        // runtime, which throws an index-out-of-range Ballerina error.
        return values[(int) index];
    }

    public long size() {
        return values.length;
    }
}
