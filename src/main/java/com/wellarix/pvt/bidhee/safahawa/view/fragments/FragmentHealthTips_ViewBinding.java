/*
 * Finds the fragment's recycler view and progress bar in the inflated layout and writes them into
 * its fields, then sets those fields back to null on unbind. Each lookup fails if its id is
 * missing or has the wrong view type.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellarix.pvt.bidhee.safahawa.R;

public class FragmentHealthTips_ViewBinding implements Unbinder {
    private FragmentHealthTips target;

    public FragmentHealthTips_ViewBinding(FragmentHealthTips fragment, View view) {
        this.target = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        fragment.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FragmentHealthTips fragment = this.target;
        // Clearing target on the first call makes any second unbind reach the exception below.
        if (fragment != null) {
            this.target = null;
            fragment.recyclerView = null;
            fragment.progress = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
