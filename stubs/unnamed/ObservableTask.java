/*
 * Stand-in declaration for the androidx lifecycle task TaskSource exposes; no job reaches it.
 */
package unnamed;

public class ObservableTask {
}
