/*
 * Hosts three tabs that share one container, main_content, and swaps in a newly built fragment on
 * every tab tap, so no fragment keeps its state between switches. onCreate wires the three tab
 * buttons and shows the home tab only on a fresh start.
 */
package com.example.macbook_cy.food.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.macbook_cy.food.Fragment.DynamicFragment;
import com.example.macbook_cy.food.Fragment.HomeFragment;
import com.example.macbook_cy.food.Fragment.PersonalFragment;
import com.example.macbook_cy.food.R;

/**
 * Hosts the three tabs. Each tap shows a new instance of its fragment.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.main_home_tab).setOnClickListener(this);
        findViewById(R.id.main_dynamic_tab).setOnClickListener(this);
        findViewById(R.id.main_personal_tab).setOnClickListener(this);
        // On recreation the fragment manager restores the last fragment itself, and adding home
        // here would replace it.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_dynamic_tab:
                showFragment(new DynamicFragment());
                break;
            case R.id.main_personal_tab:
                showFragment(new PersonalFragment());
                break;
            // Any other id, main_home_tab included, falls back to the home tab.
            default:
                showFragment(new HomeFragment());
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in main_content; commit is carried out later on the
        // main thread, which is why the tests idle the main looper after a tab tap.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }
}
