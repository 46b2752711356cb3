/*
 * Contract for a view that receives a single saved-or-not flag for registration.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

public interface RegistrationStatusView {

    void showSaved(boolean isSaved);
}
