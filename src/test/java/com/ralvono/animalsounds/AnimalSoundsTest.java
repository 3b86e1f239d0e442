/*
 * Robolectric tests that drive the app from its start screen. The open helper clicks a
 * MainActivity button and replays the captured intent into a fully set up ViewActivity, and row
 * reaches into the current pager page's RecyclerView for a view holder. The tests cover the
 * one-based tab extra, the sync between tabs and pager, per-category rows and font, and the
 * lifecycle of the static CustomListAdapter.mp3Player. Because that player is shared static state,
 * every clip gets shadow media info before each test and the field is cleared after each one.
 */
package com.ralvono.animalsounds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvono.animalsounds.Adapters.CustomListAdapter;
import com.ralvono.animalsounds.Adapters.CustomListAdapter.MyViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class AnimalSoundsTest {

    @Before
    public void registerClips() {
        // Gives every data source a 1000 ms duration and no preparation delay, so the shadow
        // players can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void clearPlayer() {
        // Resets the shared static player so one test's leftover player cannot leak into the next.
        CustomListAdapter.mp3Player = null;
    }

    private static ActivityController<ViewActivity> open(int button) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(button).performClick();
        var intent = shadowOf(main).getNextStartedActivity();
        // Building from the captured intent means ViewActivity receives exactly the "tab" extra
        // the button sent.
        return Robolectric.buildActivity(ViewActivity.class, intent).setup();
    }

    private static MyViewHolder row(ViewActivity activity, int position) {
        int page = ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem();
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page).getView();
        // Returns null when the position has no bound row, e.g. one past the list's end.
        return (MyViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void homeStartsViewActivityWithTheCategoryNumber() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.wild).performClick();
        var intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("tab", 0));
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        ViewActivity activity = open(R.id.birds).get();
        var actionBar = activity.getSupportActionBar();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Birds sends tab 3, which lands on zero-based index 2 in both the action bar and the
        // pager.
        assertEquals(2, actionBar.getSelectedNavigationIndex());
        assertEquals(2, pager.getCurrentItem());
        actionBar.selectTab(actionBar.getTabAt(0));
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(3, actionBar.getSelectedNavigationIndex());
    }

    @Test
    public void pageListsItsOwnCategoryInTheAssetFont() {
        ViewActivity activity = open(R.id.wild).get();
        String[] names = {"Lion", "Wolf", "Elephant"}, sounds = {"Roar", "Howl", "Trumpet"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], row(activity, i).name.getText().toString());
            assertEquals(sounds[i], row(activity, i).soundName.getText().toString());
        }
        // Wild has exactly three animals, so position 3 has no row.
        assertNull(row(activity, 3));
        assertEquals(Typeface.createFromAsset(activity.getAssets(), "fonts/Caviar_Dreams_Bold.ttf"),
                row(activity, 0).name.getTypeface());
    }

    @Test
    public void onlyOneClipPlaysAndStopReleasesIt() {
        ViewActivity activity = open(R.id.farm).get();
        row(activity, 0).sound.performClick();
        var first = CustomListAdapter.mp3Player;
        assertEquals(State.STARTED, shadowOf(first).getState());
        row(activity, 1).sound.performClick();
        var second = CustomListAdapter.mp3Player;
        // Starting a second clip ends the first player, so only one clip plays at a time.
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(State.STARTED, shadowOf(second).getState());
        row(activity, 1).stop.performClick();
        assertEquals(State.END, shadowOf(second).getState());
        assertNull(CustomListAdapter.mp3Player);
        // Pressing stop with nothing playing must leave the field null rather than fail.
        row(activity, 0).stop.performClick();
        assertNull(CustomListAdapter.mp3Player);
    }

    @Test
    public void imageOpensDialogThatPlaysUntilCancelled() {
        ViewActivity activity = open(R.id.aquatic).get();
        row(activity, 1).image.performClick();
        var dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Seal", ((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString());
        dialog.findViewById(R.id.play_dialog).performClick();
        var player = CustomListAdapter.mp3Player;
        assertEquals(State.STARTED, shadowOf(player).getState());
        dialog.cancel();
        // The cancel handling runs through the main looper, so the looper is idled before the
        // player is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling the dialog leaves the player STOPPED, whereas a row's stop button takes it to
        // END.
        assertEquals(State.STOPPED, shadowOf(player).getState());
    }

    @Test
    public void upFinishesAndLeavingStopsTheClip() {
        ActivityController<ViewActivity> controller = open(R.id.farm);
        row(controller.get(), 2).sound.performClick();
        // Simulates a press on the action bar's Up item.
        shadowOf(controller.get()).clickMenuItem(android.R.id.home);
        assertTrue(controller.get().isFinishing());
        var player = CustomListAdapter.mp3Player;
        // Pausing and then stopping the activity must release the playing clip and clear the
        // static field.
        controller.pause().stop();
        assertEquals(State.END, shadowOf(player).getState());
        assertNull(CustomListAdapter.mp3Player);
    }
}
