/*
 * Thin static wrappers over butterknife's Utils: requireView finds a view by id, castView casts
 * one already found, and requireViewAs does both; who names the field in the error raised when the
 * view is missing or of the wrong type.
 */
package binding.support;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view lookups of the hand-written bindings, handed on to butterknife's own.
 */
public final class ViewFinder {
    public static View requireView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T requireViewAs(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
