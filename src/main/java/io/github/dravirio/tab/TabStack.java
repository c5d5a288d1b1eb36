/*
 * Stack of tab pairs that refuses null. Each insertion override does nothing when given null,
 * returning null or false where the method has a result. get(String) scans from the top for a pair
 * whose target has the given id.
 */
package io.github.dravirio.tab;

import androidx.annotation.Nullable;

import java.util.Stack;

public class TabStack extends Stack<TabPair> {
    @Override
    public TabPair push(TabPair item) {
        if (item == null) {
            return null;
        }
        return super.push(item);
    }

    @Override
    public synchronized void setElementAt(TabPair obj, int index) {
        if (obj == null) {
            return;
        }
        super.setElementAt(obj, index);
    }

    @Override
    public synchronized void insertElementAt(TabPair obj, int index) {
        if (obj == null) {
            return;
        }
        super.insertElementAt(obj, index);
    }

    @Override
    public synchronized TabPair set(int index, TabPair element) {
        if (element == null) {
            return null;
        }
        return super.set(index, element);
    }

    @Override
    public void add(int index, TabPair element) {
        if (element == null) {
            return;
        }
        super.add(index, element);
    }

    @Override
    public synchronized boolean add(TabPair tabPair) {
        if (tabPair == null) {
            return false;
        }
        return super.add(tabPair);
    }

    @Nullable
    public synchronized TabPair get(String id) {
        if (isEmpty()) {
            return null;
        }
        // Scanning from size()-1 downward returns the newest match: with ids a, b, a pushed in
        // that order, get("a") returns the third pair.
        for (int i = size() - 1; i >= 0; --i) {
            if (elementData[i] == null || elementData[i] instanceof TabPair == false) {
                continue;
            }
            // Pairs with a null target or id are skipped, and equals is called on the stored id,
            // so a null argument matches nothing and the method returns null.
            if (((TabPair) elementData[i]).target == null || ((TabPair) elementData[i]).target.id() == null) {
                continue;
            }

            if (((TabPair) elementData[i]).target.id().equals(id)) {
                return (TabPair) elementData[i];
            }
        }
        return null;
    }
}
