/*
 * Plain mutable pair of ints with public fields and no logic.
 */
package dalrolia;

public class IntPair {
    public int valueA;
    public int valueB;
}
