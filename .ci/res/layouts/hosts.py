# Classes whose view lookups land in the layouts of other classes' subclasses (exec'd by gen.py).
B = 'com.cydero.library.dobyfunction.base.'
# RecyclerViewAssist binds (ButterKnife) the root of the list screen that created it: every subclass of these bases
LOOKUP_HOSTS[B + 'RecyclerViewAssist'] = [B + 'BaseMVVMRecyclerViewActivity', B + 'BaseMVVMRecyclerViewFragment']
