/*
 * Plain mutable holder: only selectionArg is fixed at construction. value, expiresAt and code keep
 * their defaults of null, 0 and 0 until filled.
 */
package flyme;

/**
 * One id read from the open-id provider: its value, expiry (epoch ms) and result code, and the
 * selection argument that names the id.
 */
public final class CachedId {
    public String value;
    public long expiresAt;
    public int code;
    public final String selectionArg;

    public CachedId(String selectionArg) {
        this.selectionArg = selectionArg;
    }
}
