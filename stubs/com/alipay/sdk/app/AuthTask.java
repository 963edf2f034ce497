// Stand-in for the Alipay SDK's AuthTask (not on Maven Central): no sign-in runs here; a started task is only marked.
package com.alipay.sdk.app;

public class AuthTask {
    public boolean started;

    /** The SDK's obfuscated task-start hook. */
    public static void a(AuthTask task) {
        task.started = true;
    }
}
