/*
 * Enum whose single constant names the one translate backend available.
 */
package app.adapter;

/**
 * The translate services the router can build.
 */
public enum TranslateApiType {
    BD_TRANSLATE
}
