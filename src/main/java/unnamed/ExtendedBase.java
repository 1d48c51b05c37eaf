/*
 * Abstract subclass of Messages that adds no members or behaviour of its own.
 */
package unnamed;

public abstract class ExtendedBase extends Messages {}
