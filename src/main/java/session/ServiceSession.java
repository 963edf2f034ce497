package session;

/**
 * Holds a vendor service binding: the context, its connection and the connected service.
 */
public final class ServiceSession {
    public final int kind;
    public Object context;
    public Object listener;
    public volatile Object service;

    public ServiceSession(int kind) {
        this.kind = kind;
    }
}
