/*
 * Parses two float vectors from the command line, runs each vector function on them through one
 * shared Strand and prints each result, or the error message when the call throws a BError, so one
 * failing call does not stop the rest.
 */
import ballerina.math$0046vector._1.vector;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

import java.util.Arrays;
import java.util.function.ToDoubleFunction;

/**
 * Calls the five vector functions on two vectors given as comma-separated numbers, for example
 * {@code java -cp target/classes example/VectorExample.java 3,-4 1,2}. An empty argument is an
 * empty vector.
 */
public class VectorExample {

    public static void main(String[] args) {
        // With fewer than two arguments this throws ArrayIndexOutOfBoundsException.
        ArrayValue v1 = parse(args[0]);
        ArrayValue v2 = parse(args[1]);
        Strand strand = new Strand();
        print("vectorNorm L2", strand, s -> vector.vectorNorm(s, v1, new BString("L2")));
        print("vectorNorm L1", strand, s -> vector.vectorNorm(s, v1, new BString("L1")));
        print("dotProduct", strand, s -> vector.dotProduct(s, v1, v2));
        print("cosineSimilarity", strand, s -> vector.cosineSimilarity(s, v1, v2));
        print("euclideanDistance", strand, s -> vector.euclideanDistance(s, v1, v2));
        print("manhattanDistance", strand, s -> vector.manhattanDistance(s, v1, v2));
    }

    private static ArrayValue parse(String numbers) {
        // An empty argument is tested first because splitting it gives one empty piece, which
        // Double.parseDouble rejects; a bad piece such as the middle one in 1,,2 still throws
        // NumberFormatException.
        return new ArrayValue(numbers.isEmpty() ? new double[0]
                : Arrays.stream(numbers.split(",")).mapToDouble(Double::parseDouble).toArray());
    }

    private static void print(String name, Strand strand, ToDoubleFunction<Strand> call) {
        try {
            System.out.println(name + ": " + call.applyAsDouble(strand));
        } catch (BError e) {
            System.out.println(name + ": error: " + e.getMessage());
        }
    }
}
