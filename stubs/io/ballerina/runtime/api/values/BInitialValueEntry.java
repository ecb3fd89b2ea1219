// Stand-in for the language runtime's initial value entry, written from what the vector module calls.
package io.ballerina.runtime.api.values;

/**
 * An entry of the initial values of a new structured value.
 */
public interface BInitialValueEntry {
}
