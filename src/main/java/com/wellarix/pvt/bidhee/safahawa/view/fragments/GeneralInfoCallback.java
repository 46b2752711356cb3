/*
 * Turns a general-information response into rows on the general information fragment. It clears
 * the old rows, then for each item inflates a row, fills in its title and detail, and adds it to
 * generalInfoLayout. On error it only hides the progress bar.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.content.NewsItem;
import com.wellarix.pvt.bidhee.safahawa.model.content.NewsResponse;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.GeneralInfoView;

class GeneralInfoCallback implements GeneralInfoView {
    final FragmentGeneralInformation fragment;

    GeneralInfoCallback(FragmentGeneralInformation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showGeneralInfo(NewsResponse response) {
        try {
            this.fragment.progressBar.setVisibility(View.GONE);
            // When data is null the progress bar is still hidden, and the rows already shown stay
            // as they are.
            if (response.data != null) {
                // Old rows are removed first, so a repeated load replaces the content rather than
                // doubling it.
                this.fragment.generalInfoLayout.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(this.fragment.getContext());
                for (NewsItem data : response.getData()) {
                    View rowView = inflater.inflate(R.layout.single_row_general_info, null);
                    TextView titleTv = rowView.findViewById(R.id.general_info_item_title);
                    TextView detailTv = rowView.findViewById(R.id.general_info_item_detail);
                    titleTv.setText(data.getTitle());
                    detailTv.setText(data.getDetail());
                    this.fragment.generalInfoLayout.addView(rowView);
                }
            }
        } catch (Exception ex) {
            // Any exception while building rows is only printed, and the rows added before it stay
            // on screen.
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
        // The progress bar field may be null, so it is checked before use.
        if (this.fragment.progressBar != null) {
            this.fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
