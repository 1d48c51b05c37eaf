/*
 * Supplier whose id chooses what get builds from the target. Id 0 gives a BackCallbackState and id
 * 1 gives AbstractTask.from. Any other id registers a Listener on the target's task and returns
 * sUnit.
 */
package unnamed;

public final class TaskSupplier implements Supplier {
    public final byte id;
    public final Object target;

    public TaskSupplier(Object obj, byte id) {
        this.id = id;
        target = obj;
    }

    @Override
    public final Object get() {
        if (id != 0) {
            if (id != 1) {
                // Any id other than 0 or 1 takes this branch, so the target must then be an
                // AdapterProvider.
                TaskSource source = (AdapterProvider) target;
                source.getTask().addObserver(new Listener(source, (byte) 0));
                return PackageSignatureVerifier.sUnit;
            }

            return AbstractTask.from((Source) target);
        }
        return new BackCallbackState((BackCallbackHandler) target);
    }
}
