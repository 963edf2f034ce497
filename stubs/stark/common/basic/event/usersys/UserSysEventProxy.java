// Stand-in for the maker's user-system bridge (unpublished): no user system is supported here.
package stark.common.basic.event.usersys;

import android.app.Activity;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public boolean supportUserSys() {
        return false;
    }

    /** Nothing to open without a user system. */
    public void goUserCenter(Activity activity) {
    }
}
