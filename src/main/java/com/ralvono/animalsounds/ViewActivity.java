package com.ralvono.animalsounds;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ralvono.animalsounds.Adapters.CustomListAdapter;
import com.ralvono.animalsounds.Adapters.TabsPagerAdapter;

/**
 * Hosts four sound lists in a ViewPager and keeps it in step with the action bar tabs in both
 * directions.
 */
public class ViewActivity extends AppCompatActivity implements
        ActionBar.TabListener {

    private ViewPager viewPager;
    private TabsPagerAdapter mAdapter;
    private ActionBar actionBar;
    // Tab titles
    private String[] tabs = {"Farm", "Wild", "Birds", "Aquatic"};
    int startTab;
    int count=1;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_activity);

        Intent intent = getIntent();
        // The "tab" extra is one-based when the tab is selected below.
        startTab = intent.getIntExtra("tab",0);
        
        // Initilization
        viewPager = findViewById(R.id.viewPager);
        actionBar = getSupportActionBar();
        mAdapter = new TabsPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(mAdapter);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // Adding Tabs
        for (String tab_name : tabs) {
            actionBar.addTab(actionBar.newTab().setText(tab_name)
                    .setTabListener(this));
        }
        
        // Tabs are indexed from zero in array order, so an extra of 1 selects "Farm" and 4 selects
        // "Aquatic". Selecting the tab also moves the pager through onTabSelected.
        actionBar.setSelectedNavigationItem(startTab-1);
        
        /**
         * on swiping the viewpager make respective tab selected
         * */
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            
            // Swiping the pager updates the tab, which calls onTabSelected and sets the pager to
            // the same position it is already on.
            @Override
            public void onPageSelected(int position) {
                // on changing the page
                // make respected tab selected
                actionBar.setSelectedNavigationItem(position);
            }
            
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }
    
    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
    
    /**
     * Tab position equals pager page because the tabs are added in the same order as the pages.
     */
    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // on tab selected
        // show respected fragment view
        viewPager.setCurrentItem(tab.getPosition());


    }
    
    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
    
    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }

    /**
     * The player is a static field shared by every list, so it is stopped and released here once
     * this screen is out of view.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if(CustomListAdapter.mp3Player !=null){
            CustomListAdapter.mp3Player.stop();
            CustomListAdapter.mp3Player.release();
            CustomListAdapter.mp3Player = null;
        }

    }
}
