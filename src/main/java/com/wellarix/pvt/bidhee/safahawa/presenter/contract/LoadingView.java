/*
 * Contract for a view that can report an error and hide its loading state.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

public interface LoadingView {

    void onError(String message);

    void hideLoading();
}
