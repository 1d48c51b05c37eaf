/*
 * A future that forwards listeners, get, isDone and toString to a je0 built around itself, while
 * holding its ge0 owner only through a WeakReference, so the owner can be collected while the
 * future lives. setException wraps the throwable in rb0 and calls ee0.c only when
 * ee0.f.Q(delegate, null, failure) returns true. A cancel that succeeds also clears the owner's a
 * and b and calls h(null) on its c, if the owner still exists.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureDelegate implements pa0
{
    public final WeakReference<ge0> owner;
    public final je0 delegate = new je0(this);

    public WeakFutureDelegate(ge0 owner)
    {
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public final void a(Runnable listener, Executor executor)
    {
        delegate.a(listener, executor);
    }

    public final void setException(Throwable throwable)
    {
        rb0 failure = new rb0(throwable);

        if (ee0.f.Q(delegate, null, failure))
        {
            ee0.c(delegate);
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning)
    {
        // Read once before cancelling so the owner cannot be collected between the null check and
        // its use.
        ge0 ownerRef = owner.get();
        boolean result = delegate.cancel(mayInterruptIfRunning);

        if (result && ownerRef != null)
        {
            ownerRef.a = null;
            ownerRef.b = null;
            ownerRef.c.h(null);
            return true;
        } else
        {
            return result;
        }
    }

    @Override
    public final Object get() throws InterruptedException
    {
        return delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, 
            TimeoutException
    {
        return delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled()
    {
        return delegate.a instanceof ta0;
    }

    @Override
    public final boolean isDone()
    {
        return delegate.isDone();
    }

    @Override
    public final String toString()
    {
        return delegate.toString();
    }
}
