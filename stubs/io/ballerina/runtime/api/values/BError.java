// Stand-in for the language runtime's error value, written from what the vector module calls.
package io.ballerina.runtime.api.values;

/**
 * An error value; it is thrown to end a call with that error.
 */
public abstract class BError extends RuntimeException {
    /**
     * Keeps only a message and a cause, unlike the runtime's BError, which also carries details
     * and a type.
     */
    protected BError(String message, Throwable cause) {
        super(message, cause);
    }
}
