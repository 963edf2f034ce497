/*
 * A static slot for a Method found by reflection, so the lookup is done once and then reused. It
 * is null until set.
 */
package reflection;

import java.lang.reflect.Method;

/** Reflected methods looked up once. */
public final class ReflectionCache {
    public static Method currentApplication;
}
