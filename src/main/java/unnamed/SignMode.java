package unnamed;

/**
 * Declaration order fixes each constant's ordinal(), so reordering changes ordinals.
 */
public enum SignMode {
    DEFAULT,
    SIGNED,
    FIXED,
}
