/*
 * Home screen built without data binding. onCreate inflates activity_home, registers itself as
 * click listener on every tab and entry button, and shows the encyclopedia page on a first start.
 * onClick either swaps the page in flHomePage for the tab buttons, or sets the shared static type
 * fields and starts the matching screen for the entry buttons.
 */
package flc.ast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ast.activity.FreeSplicingActivity;
import app.ast.activity.HomeIdentifyActivity;
import app.ast.activity.MontageActivity;
import app.ast.activity.PhotoTranslationActivity;
import app.ast.activity.PictureSelectActivity;
import app.ast.activity.SelPicActivity;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.SettingFragment;
import flc.ast.fragment.WikipediaFragment;

/**
 * Launcher: page tabs (encyclopedia, history, settings) over one container, and a row of entries
 * that start the app's screens.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Every id here needs a branch in onClick and must exist in activity_home; otherwise
        // findViewById returns null and setOnClickListener throws.
        for (int id : new int[]{R.id.btnWikipedia, R.id.btnHistory, R.id.btnSetting, R.id.btnPlant, R.id.btnAnimal,
                R.id.btnCar, R.id.btnPhotoTranslation, R.id.btnPicText, R.id.btnBeautify, R.id.btnCollage,
                R.id.btnMontage, R.id.btnFreeSplicing}) {
            findViewById(id).setOnClickListener(this);
        }
        // On a restore this is skipped, so the page the fragment manager restored is kept rather
        // than replaced.
        if (savedInstanceState == null) showPage(new WikipediaFragment());
    }

    private void showPage(Fragment page) {
        // replace drops whatever page is in the container, so only one page is shown at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomePage, page).commit();
    }

    private void start(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnWikipedia) {
            showPage(new WikipediaFragment());
        } else if (id == R.id.btnHistory) {
            showPage(new MyFragment());
        } else if (id == R.id.btnSetting) {
            showPage(new SettingFragment());
        } else if (id == R.id.btnPlant || id == R.id.btnAnimal || id == R.id.btnCar) {
            // 0 plant, 1 animal, 2 car; the album inside the identify screen reads SelPicActivity.type.
            HomeIdentifyActivity.type = SelPicActivity.type = id == R.id.btnPlant ? 0 : id == R.id.btnAnimal ? 1 : 2;
            // Both type fields are set on the line above before the start, so the identify screen
            // and its album see the same choice.
            start(HomeIdentifyActivity.class);
        } else if (id == R.id.btnPhotoTranslation) {
            start(PhotoTranslationActivity.class);
        } else if (id == R.id.btnPicText) {
            // Set before start because SelPicActivity reads the static type each time a picture is
            // picked.
            SelPicActivity.type = 3;
            start(SelPicActivity.class);
        } else if (id == R.id.btnBeautify) {
            SelPicActivity.type = 5;
            start(SelPicActivity.class);
        } else if (id == R.id.btnCollage) {
            start(PictureSelectActivity.class);
        } else if (id == R.id.btnMontage) {
            start(MontageActivity.class);
        } else if (id == R.id.btnFreeSplicing) {
            start(FreeSplicingActivity.class);
        }
    }
}
