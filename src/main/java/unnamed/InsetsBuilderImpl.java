/*
 * Builds a TaskContext of window insets on top of the platform WindowInsets.Builder. The builder
 * starts as a copy of a given TaskContext's WindowInsets, or empty. Each setter converts
 * InsetsValues to platform insets and hands them to PlatformCalls. build wraps the platform result
 * and copies the base's overrides onto it.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl(TaskContext taskContext) {
        super(taskContext);
        WindowInsets insets = taskContext.toWindowInsets();
        // A TaskContext that yields no WindowInsets starts an empty builder instead of copying.
        this.builder = insets != null ? PlatformCalls.insetsBuilderFrom(insets) : PlatformCalls.newInsetsBuilder();
    }

    @Override
    public TaskContext build() {
        // Runs before builder.build(), so anything it applies to the builder is included in the
        // result.
        applyInsetTypes();
        TaskContext result = TaskContext.fromWindowInsets(this.builder.build(), null);
        InsetsImpl impl = result.impl;
        // The root insets and root view are cleared on the new InsetsImpl, while the type and
        // stable overrides held by this builder are carried over.
        impl.setRootInsets(null);
        impl.setRootView(null);
        impl.setTypeOverrides(this.typeOverrides);
        impl.setStableOverride(this.stableOverride);
        return result;
    }

    @Override
    public void setSystemWindowInsets(InsetsValues edgeInsets) {
        PlatformCalls.setSystemWindowInsets(this.builder, edgeInsets.toInsets());
    }

    @Override
    public void setSystemGestureInsets(InsetsValues edgeInsets) {
        PlatformCalls.setSystemGestureInsets(this.builder, edgeInsets.toInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetsValues edgeInsets) {
        PlatformCalls.setMandatorySystemGestureInsets(this.builder, edgeInsets.toInsets());
    }

    @Override
    public void setTappableElementInsets(InsetsValues edgeInsets) {
        PlatformCalls.setTappableElementInsets(this.builder, edgeInsets.toInsets());
    }

    @Override
    public void setStableInsets(InsetsValues edgeInsets) {
        PlatformCalls.setStableInsets(this.builder, edgeInsets.toInsets());
    }

    /**
     * This form does not take a TaskContext and always starts from an empty platform builder.
     */
    public InsetsBuilderImpl() {
        this.builder = PlatformCalls.newInsetsBuilder();
    }
}
