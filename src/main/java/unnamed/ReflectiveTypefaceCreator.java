/*
 * Builds a Typeface from one font family object by calling Typeface's
 * createFromFamiliesWithDefault through reflection, with "sans-serif" as the fallback name and -1
 * for both integer arguments. findCreateFromFamiliesMethod looks the method up for an array of the
 * given class and makes it accessible. createTypeface puts the family into a one-element array and
 * wraps reflection failures in a RuntimeException.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceCreator extends TypefaceFactory {
    @Override
    public final Typeface createTypeface(Object obj) {
        try {
            Object instance = Array.newInstance(fontFamilyClass, 1);
            Array.set(instance, 0, obj);
            return (Typeface) createFromFamiliesMethod.invoke(null, new Object[]{instance, "sans-serif", -1, -1});
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method findCreateFromFamiliesMethod(Class cls) throws NoSuchMethodException {
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
