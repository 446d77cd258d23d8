/*
 * Plain mutable holder pairing two chars with two ints; no logic.
 */
package dalrolia;

public class CharIntRecord {
    public char leftChar;
    public char rightChar;
    public int leftValue;
    public int rightValue;
}
