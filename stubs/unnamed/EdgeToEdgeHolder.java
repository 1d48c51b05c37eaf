/*
 * Stand-in for the activity library's EdgeToEdge file class: the process-wide cached helper.
 */
package unnamed;

public final class EdgeToEdgeHolder {
    public static WindowInsetsHelper helper;
}
