package wiki.algorithm.algorithms;

/**
 * The read-status map type under its other name; ReadStatusMapType holds it.
 */
public class ReadStatusType extends ReadStatusMapType {}
