package J1;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Type;
import java.util.Map;

/** Stand-in for Firebase's JSON encoder config: type adapters a, field naming b, date pattern c, and d to leave nulls out. */
public final class d_2 {
    public final Map<Type, Object> a;
    public final FieldNamingStrategy b;
    public final String c;
    public final boolean d;

    public d_2(Map<Type, Object> a, FieldNamingStrategy b, String c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
