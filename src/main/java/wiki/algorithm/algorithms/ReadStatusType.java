package wiki.algorithm.algorithms;

import java.util.HashMap;

import unnamed.TypeReference;

/**
 * Fixes HashMap<String, Boolean> as the superclass type argument, which stays readable at runtime.
 */
public class ReadStatusType extends TypeReference<HashMap<String, Boolean>> {}
