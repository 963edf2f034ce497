/*
 * A callback run when a task starts.
 */
package work;

public interface TaskCallback {
    void onTaskStart();
}
