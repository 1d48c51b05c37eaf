/*
 * An IllegalStateException subclass that always carries both a message and a cause.
 */
package unnamed;

public final class ChainedStateException extends IllegalStateException
{
    public ChainedStateException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
