/*
 * Plain mutable record of two letters with their codes, counts and total.
 */
package dalrolia;

public class SymbolEntry {

    public char letterA;
    public char letterB;
    public int codeA;
    public int codeB;
    public int countA;
    public int countB;
    public int total;
}
