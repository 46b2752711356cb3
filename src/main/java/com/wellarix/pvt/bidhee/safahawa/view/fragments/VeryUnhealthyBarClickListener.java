/*
 * Passes a click on the very unhealthy bar to the fragment's onVeryUnHealthyBarClicked.
 * DebouncingOnClickListener routes clicks to doClick and drops rapid repeats.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VeryUnhealthyBarClickListener extends DebouncingOnClickListener {
    final FragmentGeneralInformation_ViewBinding binding;
    final FragmentGeneralInformation information;

    VeryUnhealthyBarClickListener(FragmentGeneralInformation_ViewBinding binding, FragmentGeneralInformation information) {
        this.binding = binding;
        this.information = information;
    }


    @Override
    public void doClick(View view) {
        // All of the click's handling happens in the fragment.
        this.information.onVeryUnHealthyBarClicked();
    }
}
