/*
 * Stand-in declaration for androidx's reflective TypefaceCompat implementation that ReflectiveTypefaceCreator extends: the FontFamily class and the createFromFamilies method it looks up; no job reaches it.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;

public abstract class TypefaceFactory {
    public Class fontFamilyClass;
    public Method createFromFamiliesMethod;

    public abstract Typeface createTypeface(Object family);

    public abstract Method findCreateFromFamiliesMethod(Class cls) throws NoSuchMethodException;
}
