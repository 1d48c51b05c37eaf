package unnamed;

import java.util.HashMap;

/**
 * The step-image table of the screens: key = step number as a string, value = its rows, each
 * {image name, x, y}, {image name, x, y, "1"} (added hidden) or {image name, x, y, width, height},
 * in table units (AlgorithmFragment2.loadStepImages places them). The preview screen
 * (SampleAlgorithmFragment) keeps plain string values in the same type, so it is a raw map.
 */
public class LayoutTable extends HashMap {
}
