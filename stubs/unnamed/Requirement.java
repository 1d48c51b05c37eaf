/*
 * Stand-in declaration for the Play services feature MissingValueException names; no job reaches it.
 */
package unnamed;

public class Requirement {
}
