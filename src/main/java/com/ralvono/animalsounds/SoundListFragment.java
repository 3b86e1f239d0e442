/*
 * Turns a zero-based category index into a scrolling list of that category's animals. newInstance
 * stores the index in the arguments bundle, and onCreateView reads it back and hands the matching
 * list from animals to a CustomListAdapter inside a RecyclerView built in code. Because the index
 * lives in the arguments rather than a field, a fragment the framework recreates shows the same
 * category.
 */
package com.ralvono.animalsounds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvono.animalsounds.Adapters.CustomListAdapter;
import com.ralvono.animalsounds.ModelClass.Animals;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A page of ViewActivity's pager: the animals of one category, by its tab position.
 */
public class SoundListFragment extends Fragment {

    /**
     * Creates pages through this method rather than the bare constructor, so the category is
     * always in the arguments that onCreateView reads.
     */
    public static SoundListFragment newInstance(int category) {
        SoundListFragment fragment = new SoundListFragment();
        Bundle args = new Bundle();
        args.putInt("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // No layout file is inflated: the RecyclerView itself is the root view, so getView()
        // returns the list directly.
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new CustomListAdapter(getActivity(),
                animals(getArguments().getInt("category"))));
        return list;
    }

    private static ArrayList<Animals> animals(int category) {
        // Cases follow the tab order: 0 Farm, 1 Wild, 2 Birds; any other value, including 3,
        // yields the Aquatic list.
        switch (category) {
            case 0:
                // A fresh ArrayList on every call, so each page gets its own mutable list.
                return new ArrayList<>(Arrays.asList(
                        new Animals("Cow", R.drawable.cow, "Moo", R.raw.cow),
                        new Animals("Pig", R.drawable.pig, "Oink", R.raw.pig),
                        new Animals("Sheep", R.drawable.sheep, "Baa", R.raw.sheep)));
            case 1:
                return new ArrayList<>(Arrays.asList(
                        new Animals("Lion", R.drawable.lion, "Roar", R.raw.lion),
                        new Animals("Wolf", R.drawable.wolf, "Howl", R.raw.wolf),
                        new Animals("Elephant", R.drawable.elephant, "Trumpet", R.raw.elephant)));
            case 2:
                return new ArrayList<>(Arrays.asList(
                        new Animals("Owl", R.drawable.owl, "Hoot", R.raw.owl),
                        new Animals("Duck", R.drawable.duck, "Quack", R.raw.duck),
                        new Animals("Crow", R.drawable.crow, "Caw", R.raw.crow)));
            default:
                return new ArrayList<>(Arrays.asList(
                        new Animals("Dolphin", R.drawable.dolphin, "Click", R.raw.dolphin),
                        new Animals("Seal", R.drawable.seal, "Bark", R.raw.seal),
                        new Animals("Whale", R.drawable.whale, "Song", R.raw.whale)));
        }
    }
}
