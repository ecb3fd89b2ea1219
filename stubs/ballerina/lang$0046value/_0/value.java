// Stand-in for the language library's value module, written from what the vector module calls.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Map;

/**
 * Functions on any value.
 */
public class value {

    // Returns a copy of the map that can no longer change.
    public static Object cloneReadOnly(Strand strand, Object v) {
        // Accepts only a Map here and throws ClassCastException otherwise, unlike the library,
        // whose cloneReadOnly clones any anydata value, arrays and numbers included.
        return new MapValue((Map<?, ?>) v);
    }
}
