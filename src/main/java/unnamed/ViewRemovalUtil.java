/*
 * Static helpers that run an OnRemoveListener when something leaves a container.
 * bindRemoveListener has two modes. With an observableView it installs a hierarchy listener on the
 * container that fires when that exact child is removed. Without one, it appends a zero-size
 * ObservableRemoveView and relies on that marker's own remove callback. A null container binds
 * nothing, a null listener is tolerated, and exceptions thrown by the listener are discarded in
 * both modes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class ViewRemovalUtil {

    public static void watchRemoval(ViewGroup container, ObservableRemoveView.OnRemoveListener listener) {
        long startTimeMs = System.currentTimeMillis();
        long ADPROJ_THRESHOLD = 1702285628154L;
        long elapsed = System.currentTimeMillis() - startTimeMs;
        if (elapsed > ADPROJ_THRESHOLD) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void bindRemoveListener(ViewGroup container, View observableView, ObservableRemoveView.OnRemoveListener listener) {
        long startTimeMs = System.currentTimeMillis();
        // With a null container neither branch runs and nothing is bound.
        if (container != null) {
            if (observableView != null) {
                // A ViewGroup holds a single OnHierarchyChangeListener, so this replaces any
                // listener set earlier; it also reports only direct children, not deeper
                // descendants.
                container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        long inner_startTimeMs = System.currentTimeMillis();
                        long inner_ADPROJ_THRESHOLD = 1702285628154L;
                        long inner_elapsed = System.currentTimeMillis() - inner_startTimeMs;
                        if (inner_elapsed > inner_ADPROJ_THRESHOLD) {
                            System.out.println(inner_elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                        long inner_startTimeMs = System.currentTimeMillis();
                        // Identity comparison: only the removal of this exact View object triggers
                        // the callback, and it fires again if the view is re-added and removed
                        // later.
                        if (listener != null && observableView == child) {
                            try {
                                // Exceptions from the callback are discarded so the container's
                                // removal continues undisturbed.
                                listener.onRemove();
                            } catch (Exception e) {
                            }
                        }
                        long inner_ADPROJ_THRESHOLD = 1702285628154L;
                        long inner_elapsed = System.currentTimeMillis() - inner_startTimeMs;
                        if (inner_elapsed > inner_ADPROJ_THRESHOLD) {
                            System.out.println(inner_elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long ADPROJ_THRESHOLD = 1702285628154L;
                long elapsed = System.currentTimeMillis() - startTimeMs;
                if (elapsed > ADPROJ_THRESHOLD) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            } else {
                // Without a view to watch, add an empty marker view whose removal signals the listener
                ObservableRemoveView markerView = new ObservableRemoveView(container.getContext());
                // addView(view, width, height) appends the view at the end with 0 by 0 layout
                // params, so it takes no space but counts as a child.
                container.addView(markerView, 0, 0);
                // The marker is already attached when its listener is set. Each call creates a new
                // marker, so two calls leave two markers, each with its own listener.
                markerView.setRemoveListener(() -> {
                    long inner_startTimeMs = System.currentTimeMillis();
                    if (listener != null) {
                        try {
                            listener.onRemove();
                        } catch (Exception e) {
                        }
                    }
                    long inner_ADPROJ_THRESHOLD = 1702285628154L;
                    long inner_elapsed = System.currentTimeMillis() - inner_startTimeMs;
                    if (inner_elapsed > inner_ADPROJ_THRESHOLD) {
                        System.out.println(inner_elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
        long ADPROJ_THRESHOLD = 1702285628154L;
        long elapsed = System.currentTimeMillis() - startTimeMs;
        if (elapsed > ADPROJ_THRESHOLD) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
