package H1;

/** Stand-in for Firebase's encoding failure. */
public class b_2 extends RuntimeException {
    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
