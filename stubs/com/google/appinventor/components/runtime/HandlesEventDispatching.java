/*
 * Stand-in for App Inventor's HandlesEventDispatching, written for this project: what takes the
 * events of components, which is a screen.
 */
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /**
     * Runs the handler of componentName's event when component is the one bound under that name;
     * answers whether a handler ran.
     */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    /**
     * Runs the handler for this event of any component of component's type, if there is one.
     */
    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
