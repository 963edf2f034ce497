// Stand-in for the maker's web page activity (unpublished): shows the feedback, privacy and terms pages from src/main/assets.
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class BaseWebviewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    private static void open(Context context, String page) {
        context.startActivity(new Intent(context, BaseWebviewActivity.class).putExtra("url", "file:///android_asset/" + page));
    }

    public static void openFeedback(Context context) {
        open(context, "feedback.html");
    }

    public static void openAssetPrivacy(Context context) {
        open(context, "privacy.html");
    }

    public static void openAssetTerms(Context context) {
        open(context, "terms.html");
    }
}
