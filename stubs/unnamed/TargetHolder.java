/*
 * Stand-in declaration for the Play services holder TaskRunner's kind 12 unwraps: only its target;
 * the app signs in to nothing, so no job reaches it.
 */
package unnamed;

public class TargetHolder {
    public Object target;
}
