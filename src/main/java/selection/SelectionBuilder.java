/*
 * A plain pair of untyped fields that a MediaSelector fills when it starts a selection.
 */
package selection;

/** One selection being set up: the selector settings (config) and the MediaSelector that made it (owner). */
public class SelectionBuilder {
    public Object config;
    public Object owner;
}
