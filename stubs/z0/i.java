package z0;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Stand-in for Google's data transport: the upload body, a batch of log requests. */
public final class i {
    @SerializedName("logRequest")
    public final List<?> a;

    public i(List<?> a) {
        this.a = a;
    }
}
