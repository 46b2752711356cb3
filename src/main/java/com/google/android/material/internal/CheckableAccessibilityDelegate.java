/*
 * Makes a CheckableImageButton report itself to accessibility services as a checkable control. It
 * reads the button's current checked state each time node info or an event is initialized.
 */
package com.google.android.material.internal;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

class CheckableAccessibilityDelegate extends AccessibilityDelegateCompat {
    final CheckableImageButton button;

    CheckableAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        this.button = checkableImageButton;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        // The base call fills in the standard view fields first; the two setters then add the
        // checkable flag and the checked state.
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        nodeInfo.setCheckable(true);
        nodeInfo.setChecked(this.button.isChecked());
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Events get the same checked value as the node, read at the moment the event is built.
        accessibilityEvent.setChecked(this.button.isChecked());
    }
}
