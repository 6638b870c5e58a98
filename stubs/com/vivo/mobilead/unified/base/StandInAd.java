/*
 * Stand-in for the vivo ad SDK (not the real SDK): what its banner, native and splash ads share.
 * A load answers later on the main thread; a position id of letters and digits is filled with a
 * plain coloured view naming the ad, any other id is refused as invalid.
 */
package com.vivo.mobilead.unified.base;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public final class StandInAd {

    private static final int INVALID_POSITION_ID = 402;

    /**
     * Posts the answer to the main thread: fill for a valid id, failed for any other.
     */
    public static void load(final AdParams params, final Runnable fill, final Consumer<VivoAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (params.positionId != null && params.positionId.matches("[A-Za-z0-9]+")) {
                fill.run();
            } else {
                failed.accept(new VivoAdError(INVALID_POSITION_ID, "invalid position id: " + params.positionId));
            }
        });
    }

    /**
     * Makes view a solid block naming the kind of ad and its id: shown runs each time it is
     * attached to a window, clicked on a tap.
     */
    public static <V extends FrameLayout> V dress(V view, String kind, AdParams params, int colour,
                                                  final Runnable shown, final Runnable clicked) {
        view.setBackgroundColor(colour);
        TextView text = new TextView(view.getContext());
        text.setText(kind + "\n" + params.positionId);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setPadding(48, 48, 48, 48);
        view.addView(text, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                shown.run();
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> clicked.run());
        return view;
    }

    /**
     * Adds a labelled control in the view's top right corner that runs tapped.
     */
    public static void control(FrameLayout view, String label, final Runnable tapped) {
        TextView control = new TextView(view.getContext());
        control.setText(label);
        control.setTextColor(Color.BLACK);
        control.setBackgroundColor(Color.WHITE);
        control.setPadding(16, 8, 16, 8);
        control.setOnClickListener(v -> tapped.run());
        view.addView(control, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }
}
