/*
 * Implements a tab whose view is a TextView created in open and showing the params, then replaced
 * by whatever map onReturn receives; close sends {closed=id} through the action the manager set.
 */
package io.github.dravirio.tab.example;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.github.dravirio.tab.ITab;

import java.util.Collections;
import java.util.Map;

/**
 * A tab that shows its params as text, and the result of the tab above it when that one closes.
 */
public class ExampleTab implements ITab {
    private final String id;
    private TextView view;
    private ICloseAction<Object, Object> closeAction;

    public ExampleTab(String id) {
        this.id = id;
    }

    @NonNull
    @Override
    public String id() {
        return id;
    }

    @Override
    public <K, V> boolean open(Activity host, Map<K, V> params) {
        view = new TextView(host);
        view.setText("Params: " + params);
        return true;
    }

    @NonNull
    @Override
    public View getView() {
        return view;
    }

    @Override
    public boolean close() {
        // Needs setOnCloseAction to have run first, since closeAction starts null.
        closeAction.call(Collections.singletonMap("closed", id));
        return true;
    }

    @Override
    public <K, V> void onReturn(Map<K, V> params) {
        // The view exists only after open, so onReturn must follow it.
        view.setText("Returned: " + params);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <K, V> void setOnCloseAction(ICloseAction<K, V> action) {
        // Casting through ICloseAction<?, ?> lets an action of any K and V be stored in the one
        // Object-typed field.
        closeAction = (ICloseAction<Object, Object>) (ICloseAction<?, ?>) action;
    }
}
