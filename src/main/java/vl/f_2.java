package vl;

/** kotlin-reflect's SmartList (R8 name): a_4 = size. */
public final class f_2 extends java.util.ArrayList<Object> {
    public int a_4;

    @Override
    public boolean add(Object element) {
        a_4++;
        return super.add(element);
    }
}
