package A0;

/** Stand-in for Firebase's component container; it holds nothing that the factories here read. */
public class i {
}
