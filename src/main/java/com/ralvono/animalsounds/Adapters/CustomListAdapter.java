/*
 * Binds a list of Animals into RecyclerView rows showing name, image and sound name, with buttons
 * that play or stop the animal's clip. Every row, the image dialog and ViewActivity share the one
 * static MediaPlayer field. Each play path first stops and releases whatever that field holds, so
 * starting a clip replaces the previous one instead of overlapping it. Tapping an image opens a
 * dialog whose play button is wired through playClip.
 */
package com.ralvono.animalsounds.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvono.animalsounds.ModelClass.Animals;
import com.ralvono.animalsounds.R;

import java.util.ArrayList;

public class CustomListAdapter extends RecyclerView.Adapter<CustomListAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<Animals> animalsList;
    /**
     * Static, so it is shared by every adapter instance and cleared by ViewActivity.onStop; null
     * means no player is currently held.
     */
    public static MediaPlayer mp3Player;

    public CustomListAdapter(Context context, ArrayList<Animals> animalsList) {
        this.context = context;
        this.animalsList = animalsList;
        // The inflater is fetched once from the constructor's context and reused for every row in
        // onCreateViewHolder.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image, sound, stop;
        public TextView name, soundName;

        public MyViewHolder(View view) {
            super(view);
            image =  view.findViewById(R.id.imageView);
            sound = view.findViewById(R.id.sound);
            name = view.findViewById(R.id.textView1);
            soundName =  view.findViewById(R.id.textView2);
            stop = view.findViewById(R.id.stop);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = inflater.inflate(R.layout.custom_list, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each bind sets new listeners that capture this item, so a recycled row plays the clip of
        // the item it currently shows.
        final Animals animals = animalsList.get(position);
        holder.name.setText(animals.getAnimalName());
        holder.image.setImageResource(animals.getAnimalImage());
        holder.soundName.setText(animals.getSoundName());
        // The typeface is loaded from assets again on every bind.
        Typeface cavier = Typeface.createFromAsset(context.getAssets(),
                "fonts/Caviar_Dreams_Bold.ttf");
        holder.name.setTypeface(cavier);

        holder.sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stop, release and null come before create, so a second tap restarts the clip
                // rather than stacking another player.
                if (mp3Player !=null){
                    mp3Player.stop();
                    mp3Player.release();
                    mp3Player = null;
                }
                // create prepares the player from the resource id returned by getAnimalSound.
                mp3Player = MediaPlayer.create(context, animals.getAnimalSound());
                mp3Player.start();

            }
        });

        holder.stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaving the field null makes the next play build a fresh player.
                if (mp3Player !=null){
                    mp3Player.stop();
                    mp3Player.release();
                    mp3Player = null;
                }

            }
        });

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(context);
                // The no-title feature must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow()
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.custom_dialog);
                ImageView imageDialog =  dialog.findViewById(R.id.image_dialog);
                TextView textDialog = dialog.findViewById(R.id.text_dialog);
                ImageView playDialog = dialog.findViewById(R.id.play_dialog);
                imageDialog.setImageResource(animals.getAnimalImage());
                textDialog.setText(animals.getAnimalName());
                playClip(playDialog,animals);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling only stops the player and leaves it in the field; the next
                        // play stops and releases it before creating another.
                        if(mp3Player != null){
                            mp3Player.stop();
                        }
                    }
                });

                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the list reference passed to the constructor.
        return animalsList.size();
    }

    /**
     * Same sequence as the row's sound button on the same static field, so a dialog clip replaces
     * any row clip.
     */
    public void playClip(final ImageView playDialog, final Animals animals){
        playDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mp3Player !=null){
                    mp3Player.stop();
                    mp3Player.release();
                    mp3Player = null;
                }
                mp3Player = MediaPlayer.create(context, animals.getAnimalSound());
                mp3Player.start();
            }
        });
    }

}
