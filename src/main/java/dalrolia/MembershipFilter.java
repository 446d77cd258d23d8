package dalrolia;

/**
 * A set that may answer "yes" for a name it does not hold, but never "no" for one it holds.
 */
public interface MembershipFilter {
    boolean mightContain(String name);
}
