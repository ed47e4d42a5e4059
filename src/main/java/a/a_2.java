package a;

public final class a_2 {
    /** The String stored for a widget payload value; null gives "". */
    public static String d(Object value) {
        return value == null ? "" : value.toString();
    }
}
