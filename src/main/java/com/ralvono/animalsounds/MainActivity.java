/*
 * Wires each category button to launch ViewActivity with a "tab" extra holding the button's array
 * index plus one, so Wild (index 1) sends 2.
 */
package com.ralvono.animalsounds;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start: one button a category, which opens ViewActivity at that category's one-based tab.
 */
public class MainActivity extends AppCompatActivity {

    // In the order of ViewActivity's tabs: Farm, Wild, Birds, Aquatic.
    private int[] categories = {R.id.farm, R.id.wild, R.id.birds, R.id.aquatic};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        for (int i = 0; i < categories.length; i++) {
            // A final local per pass, so each lambda captures its own number rather than the
            // changing loop counter.
            final int tab = i + 1;
            findViewById(categories[i]).setOnClickListener(v -> startActivity(
                    new Intent(this, ViewActivity.class).putExtra("tab", tab)));
        }
    }
}
