// Stand-in for the language runtime's error value, written from what the vector module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

/**
 * An error with a message, an optional cause and a detail value. This stand-in keeps the message
 * and the cause; the type and the detail are not read back by any caller.
 */
public class ErrorValue extends BError {

    public ErrorValue(Type type, BString message, BError cause, Object details) {
        super(message.getValue(), cause);
    }
}
