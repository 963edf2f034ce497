/*
 * A callback that receives the exception a task failed with.
 */
package tasks;

public interface TaskFailureListener {
    void onTaskFailed(Exception e);
}
