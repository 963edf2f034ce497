/*
 * A callback that receives a task's result, typed as Object.
 */
package tasks;

public interface TaskSuccessListener {
    void onSuccess(Object result);
}
