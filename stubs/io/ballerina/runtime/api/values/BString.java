// Stand-in for the language runtime's string value, written from what the vector module calls.
package io.ballerina.runtime.api.values;

/**
 * A string value, equal to another by its text.
 */
public final class BString {
    private final String value;

    /**
     * A class with a public constructor here, while the runtime's BString is an interface whose
     * values come from StringUtils.fromString.
     */
    public BString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BString && value.equals(((BString) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
