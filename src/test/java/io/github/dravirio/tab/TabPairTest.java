/*
 * Checks that pair equality and hash code follow the target tab alone: params and result are
 * ignored, and a look-alike tab that is a different instance gives an unequal pair.
 */
package io.github.dravirio.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import io.github.dravirio.tab.example.ExampleTab;

import org.junit.Test;

public class TabPairTest {
    @Test
    public void pairsAreEqualByTarget() {
        ExampleTab tab = new ExampleTab("x");
        TabPair<String, String> pair = TabPair.create(tab, "params", "result");
        TabPair<String, String> other = TabPair.create(tab, "other", null);
        assertEquals(pair, other);
        assertEquals(pair.hashCode(), other.hashCode());
        assertNotEquals(pair, new TabPair<>(new ExampleTab("x"), "params", "result"));
    }
}
