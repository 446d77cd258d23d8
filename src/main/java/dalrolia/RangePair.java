/*
 * Plain mutable range holder; nothing enforces minValue <= maxValue.
 */
package dalrolia;

public class RangePair {
    public int minValue;
    public int maxValue;
}
