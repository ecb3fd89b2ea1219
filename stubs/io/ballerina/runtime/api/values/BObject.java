// Stand-in for the language runtime's object value, written from what the vector module calls.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * An object whose methods are called by name.
 */
public interface BObject {
    /**
     * Declares only call, unlike the runtime's BObject, which also has field getters and setters
     * and getType.
     */
    Object call(Strand strand, String funcName, Object... args);
}
