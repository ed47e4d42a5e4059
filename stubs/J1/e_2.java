package J1;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.Map;

/** Stand-in for Firebase's JSON encoder, through Gson: writes a body to the writer b. */
public final class e_2 {
    private final Gson a;
    public final Writer b;
    private final JsonWriter c;

    public e_2(Writer writer, Map<Type, Object> adapters, FieldNamingStrategy naming, String datePattern,
            boolean ignoreNulls) throws IOException {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(naming).setDateFormat(datePattern);
        adapters.forEach(builder::registerTypeAdapter);
        if (!ignoreNulls) {
            builder.serializeNulls();
        }
        a = builder.create();
        b = writer;
        c = a.newJsonWriter(writer);
    }

    public void f(Object body) {
        try {
            a.toJson(body, body.getClass(), c);
        } catch (JsonIOException e) {
            throw new H1.b_2("Couldn't encode " + body.getClass().getName(), e);
        }
    }

    /** Ends the body: hands what the JSON writer holds to b. */
    public void h() throws IOException {
        c.flush();
    }
}
