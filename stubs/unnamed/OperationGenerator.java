/*
 * Stand-in for the support library's fragment-manager op generator: an action queued on
 * FragmentManagerHost that adds the records to run, and whether each is a pop.
 */
package unnamed;

import java.util.ArrayList;

public interface OperationGenerator {
    boolean matches(ArrayList records, ArrayList isPop);
}
