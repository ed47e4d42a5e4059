package B2;

/** Stand-in for the Firebase core plugin's reply to Dart: the value, or the error, that it sends back. */
public class l_2 {
    public Object a;
    public Throwable b;
}
