// Stand-in for the language library's value module types, written from what the vector module calls.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.api.types.Type;

/**
 * The types the value module defines.
 */
public class $_init {
    // The type of the values that can be cloned.
    public static final Type $type$Cloneable = new Type() {
    };
}
