// Stand-in for the maker's base splash screen (unpublished): leaves for the main screen its subclass names.
package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;

public abstract class ADBaseSplashActivity extends Activity {
    protected abstract Class<? extends Activity> getMainActivityClass();

    public void goToMainActivity() {
        startActivity(new Intent(this, getMainActivityClass()));
        finish();
    }
}
