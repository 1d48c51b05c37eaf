/*
 * Fills public fields from a view's styled attributes in the bv.f set. ATTR_INDEX_MAP turns each
 * attribute index into a case number, and each case reads one attribute, passing the field's
 * current value as default. Fields whose attributes are absent keep what they held.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class StyleAttributes
{
    public int style;
    public int shape;
    public float alpha;
    public float rotation;
    public float scale;
    public String tag;
    public int resourceId;
    public int sizeMode;
    public int maxLines;
    /**
     * An index never appended maps to 0, which matches no case, so that attribute is skipped.
     */
    public static final SparseIntArray ATTR_INDEX_MAP = new SparseIntArray();

    static
    {
        ATTR_INDEX_MAP.append(3, 1);
        ATTR_INDEX_MAP.append(5, 2);
        ATTR_INDEX_MAP.append(9, 3);
        ATTR_INDEX_MAP.append(2, 4);
        ATTR_INDEX_MAP.append(1, 5);
        ATTR_INDEX_MAP.append(0, 6);
        ATTR_INDEX_MAP.append(4, 7);
        ATTR_INDEX_MAP.append(8, 8);
        ATTR_INDEX_MAP.append(7, 9);
        ATTR_INDEX_MAP.append(6, 10);
    }

    public final void readAttributes(Context context, AttributeSet attrs)
    {
        TypedArray a = context.obtainStyledAttributes(attrs, bv.f);
        // getIndexCount counts only attributes that actually have values, and getIndex gives each
        // one's position in bv.f.
        int N = a.getIndexCount();

        for (int i = 0; i < N; ++i)
        {
            int idx = a.getIndex(i);

            // For example index 3 maps to case 1 and sets scale, while index 6 maps to case 10 and
            // sets the resource fields.
            switch (ATTR_INDEX_MAP.get(idx))
            {
                case 1:
                    this.scale = a.getFloat(idx, this.scale);
                    break;
                case 2:
                    this.maxLines = a.getInt(idx, this.maxLines);
                    break;
                case 3:
                    if (a.peekValue(idx).type == 3)
                    {
                        a.getString(idx);
                    }
                    else
                    {
                        String s = s70.e[a.getInteger(idx, 0)];
                    }
                    break;
                case 4:
                    a.getInt(idx, 0);
                    break;
                case 5:
                    this.sizeMode = nb.e(a, idx, this.sizeMode);
                    break;
                case 6:
                    this.style = a.getInteger(idx, this.style);
                    break;
                case 7:
                    this.alpha = a.getFloat(idx, this.alpha);
                    break;
                case 8:
                    this.shape = a.getInteger(idx, this.shape);
                    break;
                case 9:
                    this.rotation = a.getFloat(idx, this.rotation);
                    break;
                case 10:
                    // Type 1 is a TypedValue reference and 3 a string: a reference yields its
                    // resource id, a string becomes tag, and any other type leaves resourceId
                    // unchanged.
                    int type = a.peekValue(idx).type;

                    if (type == 1)
                    {
                        this.resourceId = a.getResourceId(idx, -1);
                    }
                    else if (type == 3)
                    {
                        this.tag = a.getString(idx);

                        // A slash after the first char also resolves an id, -1 if none; a leading
                        // or absent slash keeps only the tag.
                        if (this.tag.indexOf("/") > 0)
                        {
                            this.resourceId = a.getResourceId(idx, -1);
                        }
                    }
                    else
                    {
                        a.getInteger(idx, this.resourceId);
                    }
                    break;
            }
        }

        // Returns the TypedArray for reuse, so it must not be read after this call.
        a.recycle();
    }
}
