/*
 * The process-wide OpenIdHelper, made when the class is first used, so all callers share one
 * binding and one lock.
 */
package openid;

/** The shared OpenIdHelper. */
public final class OpenIdHelperHolder {
    public static final OpenIdHelper instance = new OpenIdHelper();
}
