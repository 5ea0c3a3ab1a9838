// Stands in for Android-PickerView (com.lvfq.pickerview), not served by any registry.
// The items a WheelView shows (renamed WheelAdapter): how many, and the item at an index (shown as its text).
package wheel.picker.view.adapter;

public interface PickerAdapter<T> {
    int getItemCount();

    T getItem(int index);

    int indexOf(T item);
}
