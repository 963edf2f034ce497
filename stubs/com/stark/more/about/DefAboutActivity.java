// Stand-in for the maker's default about screen (unpublished): shows the app name and version.
package com.stark.more.about;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;

public class DefAboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setText(AppUtils.getAppName() + "\nVersion " + AppUtils.getAppVersionName());
        setContentView(tv);
    }
}
