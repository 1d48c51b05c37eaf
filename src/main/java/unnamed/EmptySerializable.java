package unnamed;

import java.io.Serializable;

/**
 * An empty serializable class.
 */
public final class EmptySerializable implements Serializable {
}
