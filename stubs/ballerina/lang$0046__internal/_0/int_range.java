// Stand-in for the language library's internal integer range, written from what the vector module calls.
package ballerina.lang$0046__internal._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Map;

/**
 * The inclusive integer range start ... end, as an object with an iterator() method. The iterator's
 * next() returns a map holding the current int under "value", and null once the range is done.
 */
public class int_range {
    private static final BString VALUE_KEY = new BString("value");

    public static BObject createIntRange(Strand strand, long start, long end) {
        return (rangeStrand, rangeMethod, rangeArgs) -> {
            checkMethod(rangeMethod, "iterator");
            long[] current = {start};
            return (BObject) (iteratorStrand, iteratorMethod, iteratorArgs) -> {
                checkMethod(iteratorMethod, "next");
                return current[0] > end ? null : new MapValue(Map.of(VALUE_KEY, current[0]++));
            };
        };
    }

    private static void checkMethod(String called, String defined) {
        if (!called.equals(defined)) {
            throw new UnsupportedOperationException("no method " + called + " on an integer range");
        }
    }
}
