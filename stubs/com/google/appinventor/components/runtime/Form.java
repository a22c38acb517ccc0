/*
 * Stand-in for App Inventor's Form, written for this project: a screen. Its components are laid
 * out from top to bottom; the screen's properties are set by name.
 */
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import java.lang.reflect.InvocationTargetException;

public abstract class Form extends AppInventorCompatActivity
        implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;

    public static Form getActiveForm() {
        return activeForm;
    }

    /**
     * Lays out the screen, makes it the active one, defines its components and events, then fires
     * its Initialize event.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define();

    @Override
    public ViewGroup $layout() {
        return layout;
    }

    /**
     * Calls the component's Initialize, if it has one without arguments.
     */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // Nothing to initialize.
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Fires the screen's PermissionDenied event; with no handler, it is reported as an error.
     */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            RuntimeErrorAlert.alert(this, functionName + " needs the permission " + permissionName,
                    "Permission Denied", "End Application");
        }
    }

    /**
     * Nothing here is drawn in the accent colour: the controls keep Android's own.
     */
    public void AccentColor(int argb) {}

    public void ActionBar(boolean shown) {
        ActionBar bar = getActionBar();
        if (shown) {
            bar.show();
        } else {
            bar.hide();
        }
    }

    /**
     * The app's name is its manifest label; nothing changes while it runs.
     */
    public void AppName(String name) {}

    /**
     * No list is shown as text on this screen.
     */
    public void ShowListsAsJson(boolean json) {}

    /**
     * Responsive sizing is Android's own: views keep their sizes on every screen.
     */
    public void Sizing(String sizing) {}

    public void Title(String title) {
        setTitle(title);
    }
}
