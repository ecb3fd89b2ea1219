/*
 * Holds the BString constants of the vector module; the tests import $bString2 to $bString5 and
 * compare each function's thrown message with them.
 */
package ballerina.math$0046vector._1.constants;

import io.ballerina.runtime.api.values.BString;

/**
 * The string constants of the vector module.
 */
public class $_string_constants_0 {

    // The value of the finite type "L2", which selects the square-root norm.
    public static final BString $bString0 = new BString("L2");
    // The key under which an iterator's next() holds the current item.
    public static final BString $bString1 = new BString("value");
    // The error messages of dotProduct, cosineSimilarity, euclideanDistance and manhattanDistance.
    public static final BString $bString2 = new BString("dot product needs vectors of equal length");
    /**
     * Checked before any length check: (1,1) against an empty vector, whose norm is 0, gives this
     * message.
     */
    public static final BString $bString3 = new BString("cosine similarity is undefined for a vector with a zero norm");
    public static final BString $bString4 = new BString("euclidean distance needs vectors of equal length");
    public static final BString $bString5 = new BString("manhattan distance needs vectors of equal length");
}
