/*
 * Holds a ResourceQualifier and a resource name, both fixed at construction, as an
 * AbstractTutorialComponent.
 */
package unnamed;

public final class ResourceComponent extends AbstractTutorialComponent {
    public final ResourceQualifier qualifier;
    public final String resourceName;

    public ResourceComponent(ResourceQualifier qualifier, String resourceName, AbstractTask provider) {
        this.qualifier = qualifier;
        this.resourceName = resourceName;
    }
}
