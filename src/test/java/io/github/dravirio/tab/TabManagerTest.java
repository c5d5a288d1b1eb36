/*
 * Exercises the tab manager against a Robolectric activity. Each opened tab's view should become
 * the first child of the host's content frame, and a tab whose open returns false stays off the
 * stack. A closing tab's result should reach the tab below, and tabs close by back press, by
 * instance or by id. Before every test the stack is emptied and a fresh host is set, since the
 * manager comes from getInstance rather than being built per test.
 */
package io.github.dravirio.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.github.dravirio.tab.example.ExampleActivity;
import io.github.dravirio.tab.example.ExampleTab;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabManagerTest {
    private final TabManager manager = TabManager.getInstance();
    private Activity host;

    @Before
    public void setUp() {
        // Without this, tabs pushed by an earlier test would still be on the stack and throw off
        // the size checks.
        manager.tabs.clear();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        manager.setHost(host);
    }

    private View shown() {
        // Reads what the host currently displays, so assertions can compare it with a tab's view.
        return ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
    }

    private ExampleTab open(String id) {
        ExampleTab tab = new ExampleTab(id);
        manager.open(tab, Collections.emptyMap());
        return tab;
    }

    @Test
    public void openShowsTheNewTab() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "1");
        params.put("b", "2");
        ExampleTab first = new ExampleTab("first");
        assertTrue(manager.open(first, params));
        TextView view = (TextView) shown();
        assertSame(first.getView(), view);
        assertSame(host, view.getContext());
        // A LinkedHashMap keeps a before b, so the printed map is always {a=1, b=2}.
        assertEquals("Params: {a=1, b=2}", view.getText().toString());
        ExampleTab second = open("second");
        assertSame(second.getView(), shown());
        // This tab still builds its view through super.open but reports failure, so the manager
        // must leave it off the stack and keep showing second.
        ExampleTab failing = new ExampleTab("failing") {
            @Override
            public <K, V> boolean open(Activity host, Map<K, V> params) {
                super.open(host, params);
                return false;
            }
        };
        assertFalse(manager.open(failing, params));
        assertEquals(2, manager.tabs.size());
        assertSame(second.getView(), shown());
    }

    @Test
    public void closingTabReturnsItsResultToTheTabBelow() {
        ExampleTab below = open("below");
        // Closing top makes its close action send {closed=top}; the manager is expected to pop it,
        // store that map on the pair below and pass it to below's onReturn.
        open("top").close();
        Map<String, String> result = Collections.singletonMap("closed", "top");
        assertEquals(1, manager.tabs.size());
        assertEquals(result, manager.tabs.peek().result);
        assertEquals("Returned: " + result, ((TextView) below.getView()).getText().toString());
        assertSame(below.getView(), shown());
    }

    @Test
    public void backClosesTheTopTab() {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        // ExampleActivity's onCreate sets itself as host and opens home, so host is swapped for
        // shown() to read this activity's content.
        host = activity;
        View home = shown();
        assertSame(manager.tabs.peek().target.getView(), home);
        open("second");
        activity.onBackPressed();
        assertSame(home, shown());
        manager.goBack();
        assertFalse(manager.canBack());
        manager.goBack();
        assertTrue(manager.tabs.isEmpty());
    }

    @Test
    public void closeTabClosesAndRemovesIt() {
        ExampleTab below = open("below");
        manager.close(open("top"));
        assertEquals(1, manager.tabs.size());
        assertSame(below, manager.tabs.peek().target);
        assertSame(below.getView(), shown());
    }

    @Test
    public void closeIdClosesTheNewestTabWithIt() {
        ExampleTab older = open("same");
        // This second tab with the same id is the newer one, so close("same") should remove it and
        // leave older; the unknown id changes nothing.
        open("same");
        manager.close("same");
        manager.close("unknown");
        assertEquals(1, manager.tabs.size());
        assertSame(older, manager.tabs.peek().target);
    }
}
