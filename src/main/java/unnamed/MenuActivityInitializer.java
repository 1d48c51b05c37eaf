package unnamed;

import wiki.algorithm.algorithms.MenuActivity;

public final class MenuActivityInitializer implements dt {
    public final MenuActivity activity;

    public MenuActivityInitializer(MenuActivity obj) {
        this.activity = obj;
    }

    /**
     * Runs a(), then the "androidx:appcompat" call, then c() on the object from k(), keeping that
     * order.
     */
    @Override
    public final void a(sa lifecycleOwner) {
        MenuActivity menuActivity = this.activity;
        n3 savedStateRegistry = menuActivity.k();
        savedStateRegistry.a();
        ((k4) menuActivity.d.c).e("androidx:appcompat");
        savedStateRegistry.c();
    }
}
