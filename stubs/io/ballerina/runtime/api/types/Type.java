// Stand-in for the language runtime's type, written from what the vector module calls.
package io.ballerina.runtime.api.types;

/**
 * A type of the language.
 */
public interface Type {
}
