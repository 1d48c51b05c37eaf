/*
 * InstanceAllocator that creates objects by reflectively calling a stored Method on a stored
 * receiver, passing the requested class as its single argument, after first refusing any class
 * that BackendFactoryRegistry reports as non-instantiable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends InstanceAllocator {

    public final Method method;
    public final Object instance;

    public ReflectiveAllocator(Method method, Object object) {
        this.method = method;
        this.instance = object;
    }

    @Override
    public final Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException {
        // A non-null message means c cannot be instantiated, so it becomes an AssertionError
        // instead of reaching the method.
        String errorMessage = BackendFactoryRegistry.getInstantiationError(c);
        if (errorMessage != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(errorMessage));
        } else {
            return this.method.invoke(this.instance, new Object[]{c});
        }
    }
}
