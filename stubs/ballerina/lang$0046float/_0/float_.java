// Stand-in for the language library's float module, written from what the vector module calls.
package ballerina.lang$0046float._0;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Functions on floats.
 */
public class float_ {

    public static double abs(Strand strand, double x) {
        return Math.abs(x);
    }

    public static double sqrt(Strand strand, double x) {
        return Math.sqrt(x);
    }

    public static double pow(Strand strand, double x, double y) {
        return Math.pow(x, y);
    }
}
