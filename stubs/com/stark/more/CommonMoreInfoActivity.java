// Stand-in for the maker's "more info" screen (unpublished): a plain screen.
package com.stark.more;

import android.app.Activity;

public class CommonMoreInfoActivity extends Activity {
}
