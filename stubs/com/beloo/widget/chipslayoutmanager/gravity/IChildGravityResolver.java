// Stands in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), not served by any registry.
// The vertical gravity of the item at a position inside its row (a Gravity value).
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
