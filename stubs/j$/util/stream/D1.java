package j$.util.stream;

// long pipeline
abstract class D1 extends h1<Object, Long, H1> implements H1 {
    D1(h1 up, int flags) { super(up, flags); }

    final long sum() {
        long sum = 0;
        for (Object v : all()) sum += (Long) v;
        return sum;
    }

    public final Object[] toArray() { return all(); }

    abstract static class i<T> extends D1 { i(h1 up, U2 shape, int flags) { super(up, flags); } }
}
