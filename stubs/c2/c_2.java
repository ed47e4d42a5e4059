package c2;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

/** Stand-in for Gson's reflection helper, handing on to Gson 2.13.2. */
public final class c_2 {
    public static a.a_2 a;

    /** The constructor's name, as Gson's messages give it. */
    public static String b(Constructor constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
