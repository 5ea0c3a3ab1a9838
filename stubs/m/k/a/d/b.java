// Stands in for Android-PickerView (com.lvfq.pickerview), not served by any registry.
// Called when the wheel settles on an item (short name of OnItemSelectedListener): a(index).
package m.k.a.d;

public interface b {
    void a(int index);
}
