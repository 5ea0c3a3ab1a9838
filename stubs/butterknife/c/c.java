// Stands in for butterknife.internal.DebouncingOnClickListener under the name the original build gave it
// (butterknife.c.c); the generated bindings subclass it and override doClick(View).
package butterknife.c;

import butterknife.internal.DebouncingOnClickListener;

public abstract class c extends DebouncingOnClickListener {
}
