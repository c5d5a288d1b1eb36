/*
 * Keeps a stack of tabs for one host activity and swaps the activity's content view as tabs open
 * and close. open pushes a pair and installs a close action before the tab's own open runs; that
 * action removes the pair, hands the result to the new top tab and shows its view. setHost must be
 * called before open.
 */
package io.github.dravirio.tab;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class TabManager {
    /**
     * The instance is created when Inner is first loaded, which happens on the first call here.
     */
    public static TabManager getInstance() {
        return Inner.instance;
    }

    Activity host;

    public TabManager setHost(Activity host) {
        this.host = host;
        return this;
    }

    public boolean canBack() {
        return tabs.isEmpty() == false;
    }

    public void goBack() {
        if (tabs.isEmpty()) {
            return;
        }
        // The popped pair's result is copied to the new top before its target's close runs.
        TabPair pair = tabs.pop();
        if (tabs.isEmpty() == false) {
            tabs.peek().result = pair.result;
        }
        pair.target.close();
    }

    TabStack tabs = new TabStack();

    public <K, V> boolean open(ITab tab, Map<K, V> param) {
        tabs.add(new TabPair(tab, param));
        tab.setOnCloseAction(new ITab.ICloseAction<Object, Object>() {
            @Override
            public void call(Map<Object, Object> result) {
                // the stack holds pairs, which compare equal by their target
                tabs.remove(new TabPair(tab));
                if (!tabs.isEmpty()) {
                    tabs.peek().result = result;
                    tabs.peek().target.onReturn(result);
                    host.setContentView(tabs.peek().target.getView());
                }
            }
        });
        // The close action is installed before this call, so the tab can already use it while
        // opening.
        boolean result = tab.open(host, param);
        if (!result) {
            tabs.remove(new TabPair(tab));
            return false;
        }
        host.setContentView(tab.getView());
        return result;
    }

    @Nullable
    public void close(@NonNull ITab tab) {
        // Because the pair is removed first, a close action fired by tab.close finds nothing left
        // to remove and goes straight to updating the new top.
        tabs.remove(new TabPair(tab));
        tab.close();
    }

    @Nullable
    public void close(String id) {
        // Looks up the most recently pushed pair whose tab has this id; nothing happens if none
        // matches.
        TabPair tabPair = tabs.get(id);
        if (tabPair == null || tabPair.target == null) {
            return;
        }
        close(tabPair.target);
    }

    private static final class Inner {
        static final TabManager instance = new TabManager();
    }
}
