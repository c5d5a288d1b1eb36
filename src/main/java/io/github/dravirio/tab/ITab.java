package io.github.dravirio.tab;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * A screen shown in the host activity. TabManager installs its close action before calling open,
 * then, if open succeeds, makes getView the activity's content view. A tab whose open fails is
 * dropped from the stack.
 */
public interface ITab {
    @NonNull
    String id();

    /**
     * open the tab and initialize the params
     * */
    <K, V> boolean open(Activity host, Map<K, V> params);

    @NonNull
    View getView();

    /***
     * close the tab, and return the result to its parent by onReturn
     */
    boolean close();

    /**
     * the tab will return result to its openner when it close itself, this method
     * call by the TabManager when the tab close and then call the result tab
     * */
    <K, V> void onReturn(Map<K, V> params);

    <K, V> void setOnCloseAction(ICloseAction<K, V> action);

    /**
     * Receives the closing tab's result. TabManager uses it to remove that tab and pass the result
     * to the tab below it.
     */
    public interface ICloseAction<K, V> {
        public void call(Map<K, V> params);
    }
}
