package z0;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Reader;

/** Stand-in for Google's data transport: the server's reply to an upload. */
public final class m_2 {
    /** The wait before the next request, in ms. */
    @SerializedName("nextRequestWaitMillis")
    public long a;

    public static m_2 a(Reader reader) {
        return new Gson().fromJson(reader, m_2.class);
    }
}
