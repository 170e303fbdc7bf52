/*
 * Shows the menu layout and opens a reading screen from each of its two buttons.
 */
package com.Fenvitix.yasstipsincmap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The menu and the app's start: one button for each reading screen. page5go and page6go come
 * back here when Next passes their last page or Prev their first.
 */
public class PageMenugo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
    }

    public void page5 (View v) {
        // The menu is not finished, so Back from the reading screen returns to it.
        startActivity(new Intent(PageMenugo.this, page5go.class));
    }

    public void page6 (View v) {
        startActivity(new Intent(PageMenugo.this, page6go.class));
    }
}
