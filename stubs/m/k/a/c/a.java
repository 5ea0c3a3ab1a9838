// Stands in for Android-PickerView (com.lvfq.pickerview), not served by any registry.
// List adapter for a WheelView (short name of ArrayWheelAdapter).
package m.k.a.c;

import java.util.ArrayList;
import java.util.List;

import wheel.picker.view.adapter.PickerAdapter;

public class a<T> implements PickerAdapter<T> {
    private final List<T> items;

    public a(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T item) {
        return items.indexOf(item);
    }
}
