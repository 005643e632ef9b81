package com.sydatra.ui.dashboard;

import android.view.View;

/** Click listener that forwards to a dialog's own click handler, selected by {@code kind}. */
public final class ClickDispatchListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 is handled; any other kind throws on the first click, not when the listener
        // is built.
        switch (kind) {
            case 0:
                DialogTryAndBuy.handleStartTrialClick((DialogTryAndBuy) target, view);
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
