/*
 * Carries ImageLoader request options; withDefaults returns this same instance for chaining.
 */
package unnamed;

/**
 * Options for an ImageLoader request; only the defaults exist.
 */
public class LoadOptions {

    public LoadOptions withDefaults() {
        return this;
    }
}
