/*
 * Extends TaskSource with one method that returns a BackendFactoryRegistry of adapters.
 */
package unnamed;

public interface AdapterProvider extends TaskSource {
    BackendFactoryRegistry provideAdapters();
}
