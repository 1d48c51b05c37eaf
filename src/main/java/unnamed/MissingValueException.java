/*
 * Unchecked exception naming the absent Requirement, with its message built from that
 * requirement's string form.
 */
package unnamed;

public final class MissingValueException extends UnsupportedOperationException {

  public final Requirement missing;

  public MissingValueException(Requirement requirement) {
    super();
    missing = requirement;
  }

  @Override
  public final String getMessage() {
    return "Missing ".concat(String.valueOf(missing));
  }
}
