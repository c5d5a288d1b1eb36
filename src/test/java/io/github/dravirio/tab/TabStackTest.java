/*
 * Checks that the stack refuses null through every insert and replace method, and that get by id
 * returns the newest matching pair.
 */
package io.github.dravirio.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import io.github.dravirio.tab.example.ExampleTab;

import java.util.Arrays;

import org.junit.Test;

public class TabStackTest {
    private final TabStack stack = new TabStack();
    private final TabPair older = new TabPair(new ExampleTab("x"));
    /**
     * Both pairs wrap tabs with the same id but are distinct instances, so assertSame can tell
     * which one get returned.
     */
    private final TabPair newer = new TabPair(new ExampleTab("x"));

    @Test
    public void keepsNoNull() {
        stack.push(older);
        stack.push(newer);
        stack.push(null);
        stack.add(null);
        stack.add(0, null);
        stack.insertElementAt(null, 0);
        stack.set(0, null);
        stack.setElementAt(null, 0);
        assertEquals(Arrays.asList(older, newer), stack);
    }

    @Test
    public void getFindsTheNewestPairWithTheId() {
        assertNull(stack.get("x"));
        stack.push(older);
        stack.push(newer);
        assertSame(newer, stack.get("x"));
        // A null id matches nothing rather than failing.
        assertNull(stack.get((String) null));
        assertNull(stack.get("y"));
    }
}
