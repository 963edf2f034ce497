// Stand-in for an obfuscated blankj utilcode helper (files): hands on to FileUtils.
package com.blankj.utilcode.util;

import java.io.File;

public final class j_2 {
    public static boolean c(File file) {
        return FileUtils.createFileByDeleteOldFile(file);
    }

    public static boolean f(String path) {
        return FileUtils.delete(path);
    }
}
