// Stand-in for the maker's camera-kit altimeter screen (unpublished): its views.
package com.stark.camera.kit.height;

import android.app.Activity;
import android.os.Bundle;

import com.stark.camera.kit.databinding.ActivityCkAltimeterDefBinding;

public class AltimeterDefActivity extends Activity {
    public ActivityCkAltimeterDefBinding mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = new ActivityCkAltimeterDefBinding(this);
    }
}
