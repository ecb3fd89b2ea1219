// Stand-in for the language runtime's predefined types, written from what the vector module calls.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;

/**
 * The types the language defines itself.
 */
public class PredefinedTypes {
    /**
     * An anonymous Type with no name or tag here, unlike the runtime's predefined error type.
     */
    public static final Type TYPE_ERROR = new Type() {
    };
}
