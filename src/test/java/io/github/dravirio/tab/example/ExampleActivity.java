package io.github.dravirio.tab.example;

import android.app.Activity;
import android.os.Bundle;

import io.github.dravirio.tab.TabManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The example app's one activity: it hosts the tabs and lets back close the top one.
 */
public class ExampleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> params = new HashMap<>();
        params.put("title", "Home");
        TabManager.getInstance().setHost(this).open(new ExampleTab("home"), params);
    }

    @Override
    public void onBackPressed() {
        if (TabManager.getInstance().canBack()) {
            TabManager.getInstance().goBack();
        } else {
            super.onBackPressed();
        }
    }
}
