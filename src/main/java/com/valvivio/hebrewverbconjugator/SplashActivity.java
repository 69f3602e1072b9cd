/*
 * Launch screen that at once starts MainActivity using the application context, then finishes
 * itself so it is not left in the back stack.
 */
package com.valvivio.hebrewverbconjugator;

import android.content.Intent;
import android.os.Bundle;

import c.b.c.j;

public final class SplashActivity extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
        this.startActivity(intent);
        this.finish();
    }
}
