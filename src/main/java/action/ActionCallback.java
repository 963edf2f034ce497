package action;

/** Marker: CallbackDispatcher overrides nothing for it (its task start belongs to work.TaskCallback). */
public interface ActionCallback {
}
