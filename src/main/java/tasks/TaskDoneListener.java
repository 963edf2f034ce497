/*
 * A callback run when a task finishes, with no result passed.
 */
package tasks;

public interface TaskDoneListener {
    void onTaskDone();
}
