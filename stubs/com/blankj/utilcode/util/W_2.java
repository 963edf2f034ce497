// Stand-in for an obfuscated interface in blankj utilcode's package (no public counterpart): a marker, nothing is overridden for it.
package com.blankj.utilcode.util;

public interface W_2 {
}
