/*
 * Final class holding nothing; only a public no-argument constructor is declared.
 */
package dalrolia;

public final class ReservedHolderThree {

  public ReservedHolderThree() {
  }
}
