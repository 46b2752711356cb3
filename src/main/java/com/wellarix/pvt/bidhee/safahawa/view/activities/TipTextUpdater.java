package com.wellarix.pvt.bidhee.safahawa.view.activities;

    /**
     * Sets the title view's text to the activity's sectionTitle when run.
     */
    class TipTextUpdater implements Runnable {
        final HealthTipsDetailActivity activity;

        TipTextUpdater(HealthTipsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            try {
                activity.getTitleView().setText(activity.sectionTitle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
