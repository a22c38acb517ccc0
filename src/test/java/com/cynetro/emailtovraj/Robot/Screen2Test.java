/*
 * Tests of Screen2 against the runtime classes it builds on. They cover the components made at
 * launch, the list filled through OnCreateViewHolder, and clicks routed through EventDispatcher to
 * the screen's dispatchEvent and dispatchGenericEvent. They also cover handler errors turned into
 * alerts and the screen's lookup and symbol procedures. Handlers are swapped by binding procedures
 * in the form environment under names such as "Button1$Click".
 */
package com.cynetro.emailtovraj.Robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.NiotronCardView;
import com.google.appinventor.components.runtime.NiotronRecyclerListView;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
    /**
     * JUnit makes a new instance for each test, so each test launches its own screen, and
     * Form.onCreate makes that screen the active form that EventDispatcher sends clicks to.
     */
    private final Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();

    /** Binds a handler under the given name in the screen's own environment. */
    private void bind(String name, Procedure handler) {
        // The tests that rebind a name rely on a later binding replacing the earlier handler.
        screen.addToFormEnvironment(misc.string$To$Symbol(name), handler);
    }

    /**
     * Kawa's Procedure sends its fixed-arity apply calls to applyN, so the handler throws the same
     * error object however many arguments it is called with.
     */
    private static Procedure throwing(RuntimeException error) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw error;
            }
        };
    }

    /**
     * SetItemCount clears the id map for each new holder, so id "1" is the component made while
     * the last holder was filled.
     */
    private Component item() {
        return screen.Recycler_View1.GetComponentWithId("1");
    }

    @Test
    public void launchBuildsTheScreen() throws Throwable {
        assertEquals("Screen2", screen.getTitle().toString());
        assertTrue(screen.getActionBar().isShowing());
        assertTrue(screen.Button1 instanceof Button);
        assertTrue(screen.Card_View1 instanceof NiotronCardView);
        assertTrue(screen.Recycler_View1 instanceof NiotronRecyclerListView);
        assertEquals("Text for Button1", ((TextView) screen.Button1.getView()).getText().toString());
        // GONE means the card takes no room in the layout.
        assertEquals(View.GONE, screen.Card_View1.getView().getVisibility());
        // Running the screen's onCreate procedure again must leave Button1's text as the launch
        // set it.
        screen.onCreate.apply1(new Bundle());
        assertEquals("Text for Button1", ((TextView) screen.Button1.getView()).getText().toString());
    }

    @Test
    public void initializeAndOnCreateViewHolderFillTheList() {
        ViewGroup list = (ViewGroup) screen.Recycler_View1.getView();
        assertEquals(1, list.getChildCount());
        // The list's one child is the holder, and the holder's first child is the item's view.
        View item = ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertTrue(item instanceof android.widget.Button);
        // This is opaque red in ARGB.
        assertEquals(0xFFFF0000, ((ColorDrawable) item.getBackground()).getColor());
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) item.getLayoutParams();
        assertEquals(Arrays.asList(10, 10, 10, 10), Arrays.asList(margins.leftMargin, margins.topMargin,
                margins.rightMargin, margins.bottomMargin));
    }

    @Test
    public void tapOnButton1RunsClick() {
        // True only if the screen has a Click handler for the component bound as Button1.
        assertTrue(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
        // performClick goes through Button's listener and EventDispatcher, and it must show no
        // error alert.
        screen.Button1.getView().performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void eventsReachOnlyTheBoundComponentAndGenericHandlers() throws Throwable {
        // item() is not the component bound as Button1, and "Nothing" names no component, so
        // neither is handled.
        assertFalse(screen.dispatchEvent(item(), "Button1", "Click", new Object[0]));
        assertFalse(screen.dispatchEvent(screen.Button1, "Nothing", "Click", new Object[0]));
        List<Object> calls = new ArrayList<>();
        // The generic handler gets the component, then notAlreadyHandled, and then the event's
        // arguments, which are none here.
        bind("any$Button$Click", new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                calls.addAll(Arrays.asList(args));
                return null;
            }
        });
        screen.Button1.getView().performClick();
        ((Button) item()).getView().performClick();
        // Button1's click was handled by Button1$Click, so the generic handler sees false for it.
        // The item's click matched no bound name, so it sees true.
        assertEquals(Arrays.asList(screen.Button1, false, item(), true), calls);
        // Calling the screen's dispatchEvent procedure directly skips EventDispatcher, so no
        // generic call is added here.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[] {screen.Button1, "Button1", "Click",
                new Object[0]}));
        // The FALSE given here reaches the handler unchanged, which adds the item followed by
        // false.
        screen.dispatchGenericEvent.applyN(new Object[] {item(), "Click", Boolean.FALSE, new Object[0]});
        assertEquals(Arrays.asList(screen.Button1, false, item(), true, item(), false), calls);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void handlerErrorsShowAnAlertTitledWithTheirType() throws Throwable {
        // The alert takes its title from the error type and its message from the error message.
        bind("Button1$Click", throwing(new YailRuntimeError("bad value", "Bad Value")));
        screen.Button1.getView().performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad Value", shadowOf(alert).getTitle().toString());
        assertEquals("bad value", shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        // An exception that is not a YailRuntimeError gets the title "Runtime Error".
        bind("Button1$Click", throwing(new IllegalStateException("plain")));
        screen.Button1.getView().performClick();
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // process-exception shows the same alert when it is called directly.
        screen.process$Mnexception.apply1(new YailRuntimeError("through Scheme", "Scheme Error"));
        assertEquals("Scheme Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        bind("Button1$Click", throwing(new PermissionException("CAMERA")));
        screen.Button1.getView().performClick();
        assertEquals("Permission Denied", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // The button's listener calls finish(), but the click is handled through the main looper,
        // so the looper must be idled before isFinishing can turn true.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void stopBlocksExecutionStopsQuietly() {
        // StopBlocksExecution ends the handler without showing an alert.
        bind("Button1$Click", throwing(new StopBlocksExecution()));
        screen.Button1.getView().performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void screenProceduresThroughScheme() throws Throwable {
        // A plain String is not accepted where a symbol is expected.
        assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Button1"));
        // An unbound symbol yields the default value that is passed in.
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Nobody"), "none"));
        assertSame(screen.Button1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Button1")));
        // Appending the three symbols produces the name form that handlers are bound under.
        // Because symbols are interned, assertSame can compare the result with "Button1$Click".
        SimpleSymbol joined = Screen2.symbolAppend$V(new Object[] {misc.string$To$Symbol("Button1"),
                misc.string$To$Symbol("$"), misc.string$To$Symbol("Click")});
        assertSame(misc.string$To$Symbol("Button1$Click"), joined);
    }
}
