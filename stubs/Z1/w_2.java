package Z1;

import com.google.gson.internal.UnsafeAllocator;

/** Stand-in for Gson's unsafe allocator, handing on to Gson 2.13.2. */
public final class w_2 {
    public static final w_2 a = new w_2();

    /** Makes an instance of the class without calling a constructor. */
    public Object a(Class cls) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(cls);
    }
}
