package j$.util.stream;

// double pipeline
abstract class p1 extends h1<Object, Double, s1> implements s1 {
    p1(h1 up, int flags) { super(up, flags); }

    /**
     * Returns Object[] here, unlike DoubleStream.toArray, which returns double[].
     */
    public final Object[] toArray() { return all(); }

    abstract static class i<T> extends p1 { i(h1 up, U2 shape, int flags) { super(up, flags); } }
}
