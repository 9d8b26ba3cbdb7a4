package j$.util.stream;

// flatMap
class z1$g extends z1.k<Integer> {
    final j$.util.function.x<?> f;

    z1$g(z1 outer, h1 up, U2 shape, int flags, j$.util.function.x<?> f) { super(up, shape, flags); this.f = f; }

    A2 G0(int flags, A2 s) {
        return new A2.b<Integer>(s) {
            public void accept(int v) {
                C1 inner = (C1) f.apply(v);
                // The inner stream is never closed here, unlike IntStream.flatMap, which closes
                // each mapped stream after use.
                if (inner != null) inner.Q(a::accept);
            }
        };
    }
}
