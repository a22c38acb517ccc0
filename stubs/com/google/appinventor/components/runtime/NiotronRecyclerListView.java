/*
 * Stand-in for the Niotron RecyclerListView extension, written for this project: a list whose
 * items the screen fills itself. Each item is a holder made by SetItemCount, which fires
 * OnCreateViewHolder while that holder is being filled; CreateComponent puts components in it under
 * ids. Items are laid out one to a line.
 */
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.lists.Pair;

import java.util.HashMap;

public class NiotronRecyclerListView extends AndroidViewComponent {
    /** The holder being filled and its components by id. */
    private LinearLayout holder;
    private final HashMap<String, Component> componentsById = new HashMap<>();
    private boolean reverseLayout;

    public NiotronRecyclerListView(ComponentContainer container) {
        super(container, new LinearLayout(container.$layout().getContext()));
    }

    /**
     * Orientation 1 is vertical and 0 horizontal, as on Android. reverseLayout puts the first item
     * last; stackFromEnd gathers the items at the end of the list.
     */
    public void Initialize(int orientation, int spanCount, boolean reverseLayout, boolean stackFromEnd) {
        LinearLayout list = (LinearLayout) view;
        list.setOrientation(orientation);
        list.setGravity(stackFromEnd ? Gravity.BOTTOM | Gravity.END : Gravity.TOP | Gravity.START);
        this.reverseLayout = reverseLayout;
    }

    /**
     * Makes count new items in place of the old ones, firing OnCreateViewHolder for each.
     */
    public void SetItemCount(int count) {
        LinearLayout list = (LinearLayout) view;
        list.removeAllViews();
        for (int i = 0; i < count; i++) {
            holder = new LinearLayout(list.getContext());
            holder.setOrientation(LinearLayout.VERTICAL);
            componentsById.clear();
            list.addView(holder, reverseLayout ? 0 : i);
            EventDispatcher.dispatchEvent(this, "OnCreateViewHolder");
        }
    }

    /**
     * Makes a new component of the given component's type, under id, in the holder ("") or in the
     * holder's component with the id in.
     */
    public void CreateComponent(Object in, Object component, String id) throws Exception {
        ViewGroup parent = "".equals(in.toString()) ? holder
                : (ViewGroup) ((AndroidViewComponent) componentsById.get(in.toString())).view;
        ComponentContainer container = () -> parent;
        componentsById.put(id, (Component) component.getClass().getConstructor(ComponentContainer.class)
                .newInstance(container));
    }

    public Component GetComponentWithId(String id) {
        return componentsById.get(id);
    }

    /**
     * "BackgroundColor" takes a colour number; "SetMargin" a list of the left, top, right and
     * bottom margins.
     */
    public void SetProperty(Component component, String property, Object value) {
        AndroidViewComponent target = (AndroidViewComponent) component;
        switch (property) {
            case "BackgroundColor":
                target.BackgroundColor(((Number) value).intValue());
                break;
            case "SetMargin":
                int[] margins = new int[4];
                Object rest = value;
                for (int i = 0; i < 4; i++) {
                    margins[i] = ((Number) ((Pair) rest).getCar()).intValue();
                    rest = ((Pair) rest).getCdr();
                }
                target.setMargins(margins);
                break;
            default:
                throw new YailRuntimeError("SetProperty has no property " + property, "Invalid Property");
        }
    }
}
