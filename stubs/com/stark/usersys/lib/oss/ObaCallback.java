// Stand-in for the maker's user-system OSS upload callback (unpublished).
package com.stark.usersys.lib.oss;

public interface ObaCallback {
    void onFail();

    void onSuccess(String objectKey);
}
