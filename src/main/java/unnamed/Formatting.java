/*
 * Holds a newline string, an indent string and a space-after-separators flag, with COMPACT using
 * empty strings and no spaces. The constructor checks each string with String.matches and, on a
 * mismatch, calls Assertions.fail and throws before any field is set.
 */
package unnamed;

/**
 * Newline and indent settings used when writing output.
 */
public final class Formatting {
    public static final Formatting COMPACT = new Formatting("", "", false);

    public final String indent;
    public final String newline;
    public final boolean spaceAfterSeparators;

    static {
        new Formatting("\n", "  ", true);
    }

    public Formatting(String newline, String indent, boolean spaceAfterSeparators) {
        if (!newline.matches("")) {
            Assertions.fail("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        if (!indent.matches("")) {
            Assertions.fail("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newline = newline;
        this.indent = indent;
        this.spaceAfterSeparators = spaceAfterSeparators;
    }
}
