package io.github.dravirio.tab;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Stack entry holding a tab, the params it was opened with and the result it returned.
 */
public class TabPair<P, R> {
    @NonNull
    public final ITab target;
    @Nullable
    public P params;
    @Nullable
    public R result;

    public TabPair(@NonNull ITab target) {
        this.target = target;
        this.params = null;
        this.result = null;
    }

    public TabPair(@NonNull ITab target, @Nullable P params) {
        this.target = target;
        this.params = params;
        this.result = null;
    }

    public TabPair(@NonNull ITab target, @Nullable P params, @Nullable R result) {
        this.target = target;
        this.params = params;
        this.result = result;
    }

    /**
     * Two pairs are considered equal when their targets are equal.
     *
     * @param o the object to which this pair is to be checked for equality
     * @return {@code true} if o is a TabPair with an equal target
     */
    @Override
    public boolean equals(Object o) {
        // Params and result are ignored, so new TabPair(tab) matches any pair with that target.
        // TabStack.remove depends on this when closing by tab.
        if (!(o instanceof TabPair)) {
            return false;
        }
        TabPair<?, ?> p = (TabPair<?, ?>) o;
        return Objects.equals(p.target, target);
    }

    @Override
    public int hashCode() {
        // Hashes only the target, which keeps it consistent with equals. The null branch gives 0
        // even though target is declared non-null.
        return target == null ? 0 : target.hashCode();
    }

    @Override
    public String toString() {
        return "Pair{" + target + " " + params + " " + result + "}";
    }

    /**
     * Convenience method for creating an appropriately typed pair.
     *
     * @param target  the target tab
     * @param params  the params
     * @param result  the result
     * @return a TabPair that is templatized with the types of params and result
     */
    public static <P, R> TabPair<P, R> create(@NonNull ITab target, @Nullable P params, @Nullable R result) {
        return new TabPair<>(target, params, result);
    }
}
