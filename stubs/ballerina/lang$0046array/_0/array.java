// Stand-in for the language library's array module, written from what the vector module calls.
package ballerina.lang$0046array._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Functions on arrays.
 */
public class array {

    public static long length(Strand strand, ArrayValue arr) {
        return arr.size();
    }
}
